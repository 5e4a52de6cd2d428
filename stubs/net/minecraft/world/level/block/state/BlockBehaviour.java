// Stand-in for the host (Minecraft 1.20.1 / Forge 47) as this mod calls it: plain, not the host's code.
package net.minecraft.world.level.block.state;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/**
 * What every block is made from: its properties.
 */
public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public MapColor m_284356_() {
        return properties.mapColor;
    }

    /** Solid: it has collision, or it was made solid. */
    public boolean isSolid() {
        return properties.collides || properties.forcedSolid;
    }

    public boolean hasCollision() {
        return properties.collides;
    }

    public boolean isRandomlyTicking(BlockState state) {
        return properties.ticks;
    }

    /** The item of this block, or of the block it drops like. */
    public Item asItem() {
        return Item.byBlock(lootBlock());
    }

    /** The block whose loot table this one drops by: the block it drops like, or itself. */
    public Block lootBlock() {
        return properties.drops != null ? properties.drops : (Block) this;
    }

    public static class Properties {
        private static final MapColor NO_COLOR = new MapColor(0);
        MapColor mapColor = NO_COLOR;
        boolean collides = true;
        boolean forcedSolid;
        boolean ticks;
        Block drops;

        private Properties() {
        }

        public static Properties m_284310_() {
            return new Properties();
        }

        /** Properties with the same values as the given block's. */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            Properties from = block.properties;
            copy.mapColor = from.mapColor;
            copy.collides = from.collides;
            copy.forcedSolid = from.forcedSolid;
            copy.ticks = from.ticks;
            copy.drops = from.drops;
            return copy;
        }

        public Properties m_284180_(MapColor color) {
            this.mapColor = color;
            return this;
        }

        public Properties m_60910_() {
            this.collides = false;
            return this;
        }

        public Properties m_280606_() {
            this.forcedSolid = true;
            return this;
        }

        public Properties m_60977_() {
            this.ticks = true;
            return this;
        }

        public Properties m_60916_(Block block) {
            this.drops = block;
            return this;
        }

        public Properties m_60988_() {
            return this;
        }

        public Properties m_60955_() {
            return this;
        }

        /**
         * Strength, sound, instrument and push reaction are ignored in this stub; Minecraft stores
         * them on the properties.
         */
        public Properties m_60978_(float strength) {
            return this;
        }

        public Properties m_60918_(SoundType sound) {
            return this;
        }

        public Properties m_280658_(NoteBlockInstrument instrument) {
            return this;
        }

        public Properties m_278183_() {
            return this;
        }

        public Properties m_278166_(PushReaction reaction) {
            return this;
        }
    }
}
