// Stand-in for Pixelmon: lens kinds; a Silver lens is used up, others wear.
package com.pixelmonmod.pixelmon.enums;

public enum EnumCheatItemType { Normal, Silver }
