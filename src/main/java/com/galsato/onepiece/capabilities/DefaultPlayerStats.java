/*
 * Plain in-memory holder for a player's faction name, flag logo and two visibility switches. Each
 * overloaded name pairs a setter with a getter; strings start null and flags start false until
 * set.
 */
package com.galsato.onepiece.capabilities;

public class DefaultPlayerStats implements IPlayerStats {

    private String factionName;
    private String flagLogo;
    private boolean isVisible;
    private boolean showFlagLogo;

@Override
    public void setFactionName(String factionName) {
        this.factionName = factionName;
    }

    @Override
    public String getFactionName() {
        return this.factionName;
    }

    @Override
    public void factionIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public boolean factionIsVisible() {
        return this.isVisible;
    }

    @Override
    public void setFlagLogo(String flagLogo) {
        this.flagLogo = flagLogo;
    }

    @Override
    public String getFlagLogo() {
        return this.flagLogo;
    }

    @Override
    public void showFlagLogo(boolean showFlagLogo) {
        this.showFlagLogo = showFlagLogo;
    }

    @Override
    public boolean showFlagLogo() {
        return this.showFlagLogo;
    }
}
