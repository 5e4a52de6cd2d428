/*
 * Declares no methods; implementers take on nothing but the type.
 */
package com.galsato.onepiece.item;

public interface IArmor {
}
