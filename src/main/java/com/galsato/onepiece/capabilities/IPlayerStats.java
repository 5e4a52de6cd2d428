/*
 * Per-player faction data: name, flag logo, and whether each is shown.
 */
package com.galsato.onepiece.capabilities;

public interface IPlayerStats {

    void setFactionName(String factionName);
    String getFactionName();
    void factionIsVisible(boolean isVisible);
    boolean factionIsVisible();
    void setFlagLogo(String flagLogo);
    String getFlagLogo();
    void showFlagLogo(boolean showFlagLogo);
    boolean showFlagLogo();
}
