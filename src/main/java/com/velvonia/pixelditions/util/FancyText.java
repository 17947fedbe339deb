package com.velvonia.pixelditions.util;

import net.minecraft.util.text.StringTextComponent;

public class FancyText {

    /**
     * Turns "&" colour and format codes into the game's section-sign codes, e.g. "&c" into "\u00a7c".
     */
    public static StringTextComponent getFormattedText(String text) {
        // Only 0-9, a-f, k-o and r codes convert; any other "&" stays.
        return new StringTextComponent(text.replaceAll("&([0-9a-fk-or])", "\u00a7$1"));
    }

}
