package com.jalreto.game.BubbleBlastHalloween.engine.levels;

/**
 * items stays null unless assigned, so readers must handle null.
 */
public final class LevelInfo { // contient ce qui est special a chaque niveau !
	public int toucheMax = 0; // nombre de touches requis pour reussir le niveau
	public int[] items = null; // assets speciaux a ajouter au niveau ou effets
}
