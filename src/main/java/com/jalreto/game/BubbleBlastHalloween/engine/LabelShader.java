/*
 * Fills a label's text with a spinning bitmap. The constructor wraps a game bitmap in a clamped
 * BitmapShader, and each update call turns it one more degree and sets it on the label's fill
 * paint.
 */
package com.jalreto.game.BubbleBlastHalloween.engine;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Shader;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.Label;

public class LabelShader {
	private int angle;  
	private Label label;
	private BitmapShader bs;    
	private Bitmap bm;
	private Matrix matrix;
	
	/**
	 * Without a bitmap id, bitmap 0 is used.
	 */
	public LabelShader(Label l) {
		label = l;
        matrix = new Matrix();
		bm = Game.getBitmap(0);
	    bs = new BitmapShader(bm, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
	}		
	
	public LabelShader(Label l, int bitmapId) {
		label = l;
        matrix = new Matrix();
		bm = Game.getBitmap(bitmapId);
	    bs = new BitmapShader(bm, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
	}		

	public void update() {
        angle++;
        // The pre-translation runs first, so a 100x100 bitmap is centred on the origin (-50..50),
        // scaled to -100..100, rotated, then moved to x = Game.mBufferCW and the label's vertical
        // middle.
        matrix.reset();
        matrix.postScale(2, 2);
        matrix.preTranslate(-bm.getWidth() / 2, -bm.getHeight() / 2);
        matrix.postRotate(angle);
        matrix.postTranslate(+Game.mBufferCW, label.getY() + label.getHeight() / 2);
        bs.setLocalMatrix(matrix);
        label.getPainter().getFillPaint().setShader(bs);
    }
}
