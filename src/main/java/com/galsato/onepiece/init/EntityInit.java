/*
 * Entity types are declared as RegistryObjects on one DeferredRegister, so each builder lambda
 * runs only when the registry is filled after init has handed the register to the mod bus. The
 * attribute listener, found through the class's EventBusSubscriber annotation on the mod bus, then
 * pairs each listed mob type with its attribute set. get() on these objects is valid only once
 * registration has run.
 */
package com.galsato.onepiece.init;

import com.galsato.onepiece.entity.alvida.Alvida;
import com.galsato.onepiece.entity.boat.largerowboat.LargeRowBoat;
import com.galsato.onepiece.entity.cannon.Cannon;
import com.galsato.onepiece.entity.human.Human;
import com.galsato.onepiece.entity.projectile.bullet.IronBullet;
import com.galsato.onepiece.entity.projectile.cannonball.CannonballEntity;
import com.galsato.onepiece.entity.projectile.grapplinghook.GrapplingHookEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers every entity type of the "onepiece" namespace, and the attributes of its mobs.
 */
@Mod.EventBusSubscriber(modid = "onepiece", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntityInit {

    /**
     * Every entity type below goes through this one register, so all of them are added by the
     * single call in init.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "onepiece");

    //Humans :
    public static final RegistryObject<EntityType<Human>> PIRATE_1 = ENTITY_TYPES.register("pirate_1",
            () -> EntityType.Builder.<Human>of(Human::new, MobCategory.CREATURE).sized(0.6F, 1.8F).build("pirate_1"));

    /**
     * The marine shares the Human class and the 0.6 by 1.8 size with pirate_1 but is a separate
     * type id, so it needs its own attribute entry below.
     */
    public static final RegistryObject<EntityType<Human>> MARINE_1 = ENTITY_TYPES.register("marine_1",
            () -> EntityType.Builder.<Human>of(Human::new, MobCategory.CREATURE).sized(0.6F, 1.8F).build("marine_1"));

    /**
     * Alvida is a MONSTER rather than a CREATURE, with a hitbox larger than the humans' at 0.75
     * wide and 2.25 tall.
     */
    public static final RegistryObject<EntityType<Alvida>> ALVIDA = ENTITY_TYPES.register("alvida",
            () -> EntityType.Builder.<Alvida>of(Alvida::new, MobCategory.MONSTER).sized(0.75F, 2.25F).build("alvida"));

    //Vehicles :
    public static final RegistryObject<EntityType<Cannon>> CANNON = ENTITY_TYPES.register("cannon",
            () -> EntityType.Builder.<Cannon>of(Cannon::new, MobCategory.MISC).sized(1.0F, 1.0F).build("cannon"));

    /**
     * Width covers both horizontal axes, so the boat's box is 3 by 3 blocks across and 1 block
     * high.
     */
    public static final RegistryObject<EntityType<LargeRowBoat>> LARGE_ROW_BOAT = ENTITY_TYPES.register("large_row_boat",
            () -> EntityType.Builder.<LargeRowBoat>of(LargeRowBoat::new, MobCategory.MISC).sized(3.0F, 1.0F).build("large_row_boat"));

    //Projectiles :
    public static final RegistryObject<EntityType<CannonballEntity>> CANNONBALL_ENTITY = ENTITY_TYPES.register("cannonball",
            () -> EntityType.Builder.<CannonballEntity>of(CannonballEntity::new, MobCategory.MISC).sized(0.25F, 0.25F).build("cannonball"));

    /**
     * The hook uses the same 0.25 box as the cannonball.
     */
    public static final RegistryObject<EntityType<GrapplingHookEntity>> GRAPPLING_HOOK_ENTITY = ENTITY_TYPES.register("grappling_hook",
            () -> EntityType.Builder.<GrapplingHookEntity>of(GrapplingHookEntity::new, MobCategory.MISC).sized(0.25F, 0.25F).build("grappling_hook"));

    /**
     * At 0.1 by 0.1 the bullet has the smallest box of all the types here.
     */
    public static final RegistryObject<EntityType<IronBullet>> IRON_BULLET = ENTITY_TYPES.register("iron_bullet",
            () -> EntityType.Builder.<IronBullet>of(IronBullet::new, MobCategory.MISC).sized(0.1F, 0.1F).build("iron_bullet"));

    /**
     * Call once with the mod event bus, like the other init methods.
     */
    public static void init(IEventBus bus) {
        // This has to happen while the mod is being set up; a register attached after the registry
        // events have fired never adds its types.
        ENTITY_TYPES.register(bus);
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // The two human types share Human.createAttributes; only the three mob types listed here
        // receive attributes from this listener.
        event.put(PIRATE_1.get(), Human.createAttributes());
        event.put(MARINE_1.get(), Human.createAttributes());
        event.put(ALVIDA.get(), Alvida.createAttributes());
    }
}
