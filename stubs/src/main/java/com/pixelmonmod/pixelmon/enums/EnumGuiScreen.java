// Stand-in for Pixelmon: its screens.
package com.pixelmonmod.pixelmon.enums;

public enum EnumGuiScreen { PC }
