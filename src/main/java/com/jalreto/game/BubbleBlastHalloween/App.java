/*
 * Sets up the game's shared static state when the engine initializes: a scale multiplier chosen by
 * HD mode, a language-dependent typeface, sounds, a 100-slot star pool and a set of preconfigured
 * paints. It then registers five stages and starts on the main menu. Other code reads these
 * statics directly, so onEngineInitialize must have run before anything draws with these paints or
 * calls sendStar. onCreate only creates the Handler, while the three onCreate… factory overrides
 * give the engine its parameters and ad layouts. sendStars and sendStar fill the star pool, and
 * scalef and scalei convert base sizes with the multiplier.
 */
package com.jalreto.game.BubbleBlastHalloween;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;

import com.jalreto.game.BubbleBlastHalloween.engine.items.Star;
import com.jalreto.game.BubbleBlastHalloween.stages.StageGame;
import com.jalreto.game.BubbleBlastHalloween.stages.StageGameType;
import com.jalreto.game.BubbleBlastHalloween.stages.StageHome;
import com.jalreto.game.BubbleBlastHalloween.stages.StageLevelSelector;
import com.jalreto.game.BubbleBlastHalloween.stages.StagePackSelector;
import com.jalreto.game.engine.AdLayout;
import com.jalreto.game.engine.AdLayoutAdsKit;
import com.jalreto.game.engine.AdProvider;
import com.jalreto.game.engine.AdType;
import com.jalreto.game.engine.AppParameters;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameApplication;
import com.jalreto.game.engine.GameArray;
import com.jalreto.game.engine.GameRate;
import com.jalreto.game.engine.Label;
import com.jalreto.game.engine.Sound;

/**
 * Classe préchargée par Game Engine. C'est ici que toutes les variables
 * indispensables au fonctionnement du jeu seront déclarées comme vous pouvez le
 * voir ci-dessous.
 */
public final class App extends GameApplication {
	public static boolean running = false;

	/**
	 * GAME MODES
	 */
	public static final int GAME_MODE_MENU_MAIN = 1;

	public static final int GAME_MODE_GAME_TYPE = 2;

	public static final int GAME_MODE_PACK_SELECT = 3;

	public static final int GAME_MODE_LEVEL_SELECT = 4;

	public static final int GAME_MODE_GAME = 5;
	/**
	 * Ici sont définis toutes les variables indispensables au jeu
	 */

	public static int currentPackSelected = 0; // commence à 0

	public static int currentLevelSelected = 0; // commence à 0


	/**
	 * Set to 1.5 in HD mode and 1.0 otherwise by onEngineInitialize, and every paint size and
	 * scalef/scalei result is derived from it, e.g. a 22 text size becomes 33 in HD.
	 */
	public static float multiplier = 1.0f;

	public static Typeface tfBase = null;

	public static Handler handler = null;

	public static boolean SoundBubble001Playing = false;

	public static boolean SoundPop004Playing = false;

	
	public static Sound SoundPop004 = null;
	public static Sound SoundBubble001 = null;
	public static Sound SoundClap = null;
	public static Sound SoundOuh = null;
	public static Sound SoundCongrats = null;
	
	/**
	 * Stays null until onEngineInitialize builds it, so sendStar called earlier would throw a
	 * NullPointerException.
	 */
	public static GameArray<Star> stars;
	public static int selectedChar = 0;

	
	public static Paint GameBasePaint;
	
	public static Paint pBars;
	
	
	
	
	/**
	 * Each pScoreText…1 paint is a black stroke outline and each pScoreText…2 a fill (white or
	 * orange-red) with the same size and typeface.
	 */
	public static Paint pDebug, pTextBlack,pScoreText1,pScoreText2,pScoreTextRed1,pScoreTextRed2;
	

	/**
	 * Initialisation du moteur : polices, sons, peintures et stages du jeu
	 */
	@Override
	public void onEngineInitialize() {

		super.onEngineInitialize();

		modCommon.Log_d("onInitialize App");
		modCommon.Log_d("running :: " + running);

    if (Game.isHD()) {
      multiplier = 1.5f;
    } else {
      multiplier = 1.0f;
    }

		// For lt, pl and tr the alternate font is also made the engine's default label typeface;
		// AppParams makes the same choice, so both lists must be changed together.
		if (Game.getResString(R.string.gfxlang).equals("lt")
				|| Game.getResString(R.string.gfxlang).equals("pl")
				|| Game.getResString(R.string.gfxlang).equals("tr")) {
			tfBase = Label.loadTypeface("foo.ttf");
			Game.getParameters().DEFAULT_LABEL_TYPEFACE = "foo.ttf";
		} else {
			tfBase = Label.loadTypeface("survivant.ttf");
		}

    // 263 is also the DEFAULT_BUTTON_SOUND set in AppParams.
    SoundPop004 = Game.getSound(263);
    SoundBubble001 = Game.getSound(259);
    SoundClap = Game.getSound(260);
    SoundOuh = Game.getSound(262);
    SoundCongrats = Game.getSound(261);


		// Fixed capacity of 100; the anonymous subclass supplies the element and array factories
		// that GameArray needs to build its Star objects.
		stars = new GameArray<Star>(100) {
			@Override
			public Star createObject() {
				return (new Star());
			}

			@Override
			public Star[] createArray(int n) {
				return (new Star[n]);
			}
		};

    selectedChar = 0;


		GameBasePaint = new Paint();
		GameBasePaint.setAntiAlias(Game.getAntiAliasEnabled());
		GameBasePaint.setFilterBitmap(Game.getAntiAliasEnabled());
		GameBasePaint.setDither(Game.getAntiAliasEnabled());

    pBars = new Paint();
    pBars.setAntiAlias(Game.getAntiAliasEnabled());
    pBars.setFilterBitmap(Game.getAntiAliasEnabled());
    pBars.setDither(Game.getAntiAliasEnabled());
    // Alpha 150 out of 255 makes the bars partly transparent.
    pBars.setAlpha(150);


		pDebug = new Paint();
		pDebug.setAntiAlias(Game.getAntiAliasEnabled());
		pDebug.setFilterBitmap(Game.getAntiAliasEnabled());
		pDebug.setDither(Game.getAntiAliasEnabled());
		pDebug.setColor(0xFF000000);
		pDebug.setTextSize(12 * multiplier);
		pDebug.setFakeBoldText(true);

		pTextBlack = new Paint();
		pScoreText1 = new Paint();
		pScoreText2 = new Paint();
    pScoreTextRed1 = new Paint();
    pScoreTextRed2 = new Paint();
		pTextBlack.setStyle(Paint.Style.FILL);
		pTextBlack.setColor(0xFF000000);
		pTextBlack.setTextSize(22 * multiplier);
		pTextBlack.setTypeface(tfBase);
		pTextBlack.setAntiAlias(Game.getAntiAliasEnabled());
		pTextBlack.setFilterBitmap(Game.getAntiAliasEnabled());
	
		pScoreText1.setStyle(Paint.Style.STROKE);
		pScoreText1.setStrokeWidth(1.5f * multiplier);
		pScoreText1.setColor(0xFF000000);
		pScoreText1.setTextSize(22 * multiplier);
		pScoreText1.setTypeface(tfBase);
		pScoreText1.setAntiAlias(Game.getAntiAliasEnabled());
		pScoreText1.setFilterBitmap(Game.getAntiAliasEnabled());

		pScoreText2.setStyle(Paint.Style.FILL);
		pScoreText2.setColor(0xFFFFFFFF);
		pScoreText2.setTextSize(22 * multiplier);
		pScoreText2.setTypeface(tfBase);
		pScoreText2.setAntiAlias(Game.getAntiAliasEnabled());
		pScoreText2.setFilterBitmap(Game.getAntiAliasEnabled());

		// German only shrinks the white score pair, to 21 (31.5 in HD); the red pair keeps 22.
		if (Game.getResString(R.string.gfxlang).equals("de")) {
			pScoreText1.setTextSize(21 * multiplier);
			pScoreText2.setTextSize(21 * multiplier);
		}
    pScoreTextRed1.setStyle(Paint.Style.STROKE);
    pScoreTextRed1.setStrokeWidth(1.5f * multiplier);
    pScoreTextRed1.setColor(0xFF000000);
    pScoreTextRed1.setTextSize(22 * multiplier);
    pScoreTextRed1.setTypeface(tfBase);
    pScoreTextRed1.setAntiAlias(Game.getAntiAliasEnabled());
    pScoreTextRed1.setFilterBitmap(Game.getAntiAliasEnabled());

    pScoreTextRed2.setStyle(Paint.Style.FILL);
    pScoreTextRed2.setColor(0xFFFF6C4A);
    pScoreTextRed2.setTextSize(22 * multiplier);
    pScoreTextRed2.setTypeface(tfBase);
    pScoreTextRed2.setAntiAlias(Game.getAntiAliasEnabled());
    pScoreTextRed2.setFilterBitmap(Game.getAntiAliasEnabled());

		// These languages get a 0.5 outline instead of 1.5, e.g. 0.75 rather than 2.25 pixels in
		// HD.
		if (Game.getResString(R.string.gfxlang).equals("ko")
				|| Game.getResString(R.string.gfxlang).equals("ja")
				|| Game.getResString(R.string.gfxlang).equals("zhcn")
				|| Game.getResString(R.string.gfxlang).equals("zhtw")) {
			pScoreText1.setStrokeWidth(0.5f * multiplier);
      pScoreTextRed1.setStrokeWidth(0.5f * multiplier);
		} 



		// All stages are added before setFirstStage selects GAME_MODE_MENU_MAIN.
		addStage(new StageHome());
		addStage(new StageGameType());
		addStage(new StagePackSelector());
		addStage(new StageLevelSelector());
		addStage(new StageGame());

		setFirstStage(GAME_MODE_MENU_MAIN);
		// Game logic runs at the normal rate while rendering uses the faster one.
		Game.setActionRate(GameRate.normal);
		Game.setRenderRate(GameRate.faster);

	}

	/**
	 * Appelé lors du démarrage de l'application. On y définit uniquement
	 * les variables statiques qui proviennent de Android
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		// A Handler built with no arguments binds to the calling thread's Looper, and onCreate
		// runs on the main thread, so posted work runs there.
		handler = new Handler();
	}
	
	@Override
	public AppParameters onCreateParameters() {
		modCommon.Log_d("App onCreateParameters");
		return (new AppParams());
	}

	@Override
	public AdLayout onCreateAdBanner() {
		modCommon.Log_d("App onCreateAdBanner");
		// Tablets get a smart banner, other devices a standard banner.
		return (Game.isTablet() ? 
			new AdLayoutAdsKit(AdType.SMARTBANNER, AdProvider.ADMOBMEDIATION,"ca-app-pub-0000000000000000/0000000001") :
			new AdLayoutAdsKit(AdType.BANNER, AdProvider.ADMOBMEDIATION,"ca-app-pub-0000000000000000/0000000002")
	);
	}
	
	@Override
	public AdLayout onCreateAdSquare() {
		modCommon.Log_d("App onCreateAdSquare");
		AdLayoutAdsKit ad = new AdLayoutAdsKit(AdType.SQUARE, AdProvider.ADMOBMEDIATION, Game.getParameters().ADMOB_MEDIATION_ID2);
		// Centre le carré publicitaire (300x250 dp), un peu remonté
		int w = (int)((Game.getDisplayWidth() - Game.dpi(300)) / 2);
		int h = (int)((Game.getDisplayHeight() - Game.dpi(250)) / 2);
		h -= Game.dpi(20);
		ad.setMarginLeft(w);
		ad.setMarginTop(h);
		return(ad);
	}
	
	
	/**
	 * The count is floor(random × maxRand) + min, so it lies in min..min + maxRand - 1; e.g.
	 * maxRand 5 and min 3 sends 3 to 7 stars, and maxRand 0 sends exactly min.
	 */
	public static void sendStars(float _x, float _y, int maxRand, int min) {
		int rn = (int)(Math.random() * maxRand);
		rn += min;
		for (int i = 0;i<rn;i++) {
			sendStar(_x,_y);
		}
		modCommon.Log_d(rn + " stars");
	}

	public static void sendStar(float _x, float _y) {
		// Once the pool is full, further stars are dropped silently rather than allocated.
		if (stars.total >= stars.array.length) { return; }
		stars.allocate().setXY(_x, _y);
	}


	public static float scalef(float p) {
		return (p * multiplier);
	}

	/**
	 * The product is truncated toward zero, e.g. 15 in HD gives 22.5 and returns 22.
	 */
	public static int scalei(int p) {
		return ((int)(p * multiplier));
	}
}
