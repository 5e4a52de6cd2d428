/*
 * Builds three lookup tables of entity texture locations in the onepiece namespace, one per flag
 * logo set, each filled once by a static initializer when the class loads.
 */
package com.galsato.onepiece.utils;

import com.galsato.onepiece.ModSetup;

import net.minecraft.resources.ResourceLocation;

public class FlagTextures {
    /**
     * Length is the maximum plus one, so indices 0 through the maximum inclusive are valid; a
     * maximum of 2 gives a0.png, a1.png and a2.png.
     */
    public static final ResourceLocation[] TEXTURE_A = new ResourceLocation[ModSetup.MaxNumberOfLogoA+1];
    static {
        for (int i = 0; i < TEXTURE_A.length; ++i) {
            TEXTURE_A[i] = new ResourceLocation("onepiece", "textures/entity/flag/a"+i+".png");
        }
    }
    public static final ResourceLocation[] TEXTURE_B = new ResourceLocation[ModSetup.MaxNumberOfLogoB+1];
    static {
        for (int i = 0; i < TEXTURE_B.length; ++i) {
            TEXTURE_B[i] = new ResourceLocation("onepiece", "textures/entity/flag/b"+i+".png");
        }
    }
    public static final ResourceLocation[] TEXTURE_C = new ResourceLocation[ModSetup.MaxNumberOfLogoC+1];
    static {
        for (int i = 0; i < TEXTURE_C.length; ++i) {
            TEXTURE_C[i] = new ResourceLocation("onepiece", "textures/entity/flag/c"+i+".png");
        }
    }


}
