/*
 * Contract for a type that supplies a rotation delta as a float.
 */
package com.galsato.onepiece.interfaces;

public interface IMount {

    float getDeltaRotation();
}
