// Stand-in for Pixelmon: the six stats, in their fixed order.
package com.pixelmonmod.pixelmon.api.pokemon.stats;

public enum BattleStatsType { HP, ATTACK, DEFENSE, SPECIAL_ATTACK, SPECIAL_DEFENSE, SPEED }
