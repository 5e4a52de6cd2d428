package com.galsato.onepiece.utils;

/**
 * Only a type tag, checked with instanceof; implementing it adds no behaviour.
 */
public interface ModEquipable {
    //Marker interface - no members
}
