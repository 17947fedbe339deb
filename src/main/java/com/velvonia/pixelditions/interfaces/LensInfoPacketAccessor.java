/*
 * Gives access to an EVStore through a method whose name carries the mod prefix.
 */
package com.velvonia.pixelditions.interfaces;

import com.pixelmonmod.pixelmon.api.pokemon.stats.EVStore;

public interface LensInfoPacketAccessor {

    EVStore pixelditions$getEVStore();

}
