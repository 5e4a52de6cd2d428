/*
 * One provider instance owns a single DefaultPlayerStats and hands it out through a lazy optional
 * for the matching capability only. serializeNBT and deserializeNBT must use the same four keys,
 * and the two booleans travel as bytes, 1 for true and 0 for false.
 */
package com.galsato.onepiece.capabilities;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Attaches a player's faction data as a capability and saves it with the player. Values that were
 * never set stay unset, so the client keeps asking the server until it has a faction.
 */
public class PlayerStatsProvider implements ICapabilitySerializable<CompoundTag> {

    /**
     * getCapability matches this handle by identity, so requests for any other capability get
     * nothing.
     */
    public static final Capability<IPlayerStats> PLAYER_STATS_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {
    });

    private final IPlayerStats stats = new DefaultPlayerStats();
    private final LazyOptional<IPlayerStats> optional = LazyOptional.of(() -> stats);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        // The side is ignored; every side sees the same stats object.
        return cap == PLAYER_STATS_CAPABILITY ? optional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        // A null name writes no key at all, so loading can tell "never set" by the key being
        // absent.
        if (stats.getFactionName() != null) {
            tag.m_128359_("FactionName", stats.getFactionName());
        }
        tag.m_128344_("FactionIsVisible", (byte) (stats.factionIsVisible() ? 1 : 0));
        if (stats.getFlagLogo() != null) {
            tag.m_128359_("FlagLogo", stats.getFlagLogo());
        }
        tag.m_128344_("ShowFlagLogo", (byte) (stats.showFlagLogo() ? 1 : 0));
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        // Without the key the name keeps whatever value the stats object already holds.
        if (tag.m_128441_("FactionName")) {
            stats.setFactionName(tag.m_128461_("FactionName"));
        }
        // The byte is read back as an int; a missing key reads as 0, so the flag loads as false.
        stats.factionIsVisible(tag.m_128451_("FactionIsVisible") != 0);
        if (tag.m_128441_("FlagLogo")) {
            stats.setFlagLogo(tag.m_128461_("FlagLogo"));
        }
        stats.showFlagLogo(tag.m_128451_("ShowFlagLogo") != 0);
    }
}
