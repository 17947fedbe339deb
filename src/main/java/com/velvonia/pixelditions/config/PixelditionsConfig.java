/*
 * Holds the cooldowns, in game ticks, for the basic and upgraded porta-healers; 6000 ticks is five
 * minutes.
 */
package com.velvonia.pixelditions.config;

import com.google.gson.annotations.Expose;

public class PixelditionsConfig {

    @Expose
    public int healerCooldown = 6000;

    // 2400 = 2 minutes

    @Expose
    public int upgradedHealerCooldown = 2400;

}
