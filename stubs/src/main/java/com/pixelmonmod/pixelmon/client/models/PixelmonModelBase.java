// Stand-in for Pixelmon's renderer: a model; nothing is drawn here.
package com.pixelmonmod.pixelmon.client.models;

public class PixelmonModelBase<T> {
}
