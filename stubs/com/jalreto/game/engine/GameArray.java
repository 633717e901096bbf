/* Stand-in for the game engine, which is not available: just what the game calls, on Android. */
package com.jalreto.game.engine;

/** A fixed pool: array[0 .. total-1] are in use; objects are made on first need, then reused. */
public abstract class GameArray<T extends Sprite> {
	public final T[] array;
	public int total;

	public GameArray(int size) {
		array = createArray(size);
	}

	public abstract T createObject();

	public abstract T[] createArray(int n);

	public T allocate() {
		T o = array[total];
		if (o == null) {
			o = array[total] = createObject();
		} else {
			o.onReset();
		}
		total++;
		o.show();
		return o;
	}

	/** Runs each used object's onAction, then frees those no longer enabled. */
	public void onAction() {
		for (int i = 0; i < total; i++) {
			array[i].onAction();
		}
		for (int i = total - 1; i >= 0; i--) {
			if (!array[i].enabled) {
				T o = array[i];
				array[i] = array[--total];
				array[total] = o;
			}
		}
	}

	public void onRender() {
		for (int i = 0; i < total; i++) {
			array[i].onRender();
		}
	}
}
