// Stand-in for Sceneform's Renderable (no renderer here): blank, draws nothing.
package com.google.ar.sceneform.rendering;

public class Renderable {
}
