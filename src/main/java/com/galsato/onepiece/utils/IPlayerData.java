/*
 * Declares per-player storage for a single grappling hook entity, read and written through a
 * getter and setter pair.
 */
package com.galsato.onepiece.utils;

import com.galsato.onepiece.entity.projectile.grapplinghook.GrapplingHookEntity;

public interface IPlayerData {
    void setGrapplingHookEntity(GrapplingHookEntity grapplingHookEntity);

    GrapplingHookEntity getGrapplingHookEntity();
}
