/*
 * Runs a tile-matching board game on a 16x11 int grid, `board`, indexed [column][row]. A cell
 * holding -1 is empty. Tiles, textures and sprites are only ever made for columns 1..14 and rows
 * 1..9. The touch handler turns a screen point into a cell and keeps one selected tile. A second
 * tile with the same value is tested by findConnection, whose breadth-first findPath allows at
 * most three straight segments through empty cells. A successful match draws connector lines and
 * arrows and hands the pair to TileActionCallback. The compact* methods shift tiles through
 * TileBoard and then call ensureMovePossible, which stores one connectable pair in solutionPath
 * for hints or schedules ReshuffleCallback when none is found. Per-level scores and the current
 * level are kept in SharedPreferences files chosen by difficulty 1, 2 or 3.
 */
package com.norbelia.pikachu;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.d_2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

import org.andengine.c.c_2;
import org.andengine.c.f.b_2;
import org.andengine.opengl.a.a_2;

public class MainActivity extends org.andengine.e.a.h implements
		TouchCallback, GameConstants, org.andengine.c.c.c {
	public static MainActivity instance;
	static final String TAG = MainActivity.class.getName();
	private org.andengine.opengl.c.c.b hintTexture;
	private a_2 font;
	b_2 hintText;
	int hintCount;
	TouchableSprite musicButton;
	private org.andengine.opengl.c.c.b musicTexture;
	TouchableSprite soundButton;
	private org.andengine.opengl.c.c.b soundTexture;
	private TouchableSprite pauseButton;
	private org.andengine.opengl.c.c.b pauseTexture;
	private org.andengine.opengl.c.c.b rateTexture;
	private org.andengine.opengl.c.c.b emailTexture;
	private org.andengine.c.e.e levelIcon;
	private org.andengine.opengl.c.c.b levelTexture;
	private org.andengine.c.e.e scoreIcon;
	private org.andengine.opengl.c.c.b scoreTexture;
	private org.andengine.c.e.e timeIcon;
	private org.andengine.opengl.c.c.b timeTexture;
	org.andengine.c.e.e timeScaleIcon;
	private org.andengine.opengl.c.c.b timeScaleTexture;
	/**
	 * Count of tiles still on the board. replayGame and initGame reset it, and the touch handler
	 * lowers it by two for each match.
	 */
	int tilesLeft;
	boolean hasSelection;
	org.andengine.a.c.a_2 destroySound;
	private org.andengine.a.c.a_2 wrongSound;
	org.andengine.a.b.a_2 backgroundMusic;
	int currentLevel;
	private b_2 messageText;
	org.andengine.c.c.b.a_2 menu;
	b_2 loadingText;
	private org.andengine.opengl.d.e vertexBufferManager;
	private Dialog confirmDialog;
	com.google.android.gms.ads.h adView;
	WinDialog winDialog;
	PauseMenuDialog pauseDialog;
	private int selectedX;
	private int selectedY;
	private int pathLength;
	/**
	 * pathXs and pathYs hold the turning points of the last path found by findPath, pathLength
	 * entries long. The point at index 0 is the search start (x2, y2) and the last point is (x1,
	 * y1).
	 */
	private int[] pathXs;
	private int[] pathYs;
	private int pathCost;
	private int[] tileXs;
	private int[] tileYs;
	private Direction[] connectorLines;
	org.andengine.c.c.e scene;
	private org.andengine.c.b.a_2 topLine;
	private org.andengine.c.b.a_2 rightLine;
	private org.andengine.c.b.a_2 bottomLine;
	private org.andengine.c.b.a_2 leftLine;
	int timeLimit;
	b_2 timerText;
	b_2 scoreText;
	private b_2 levelText;
	private org.andengine.opengl.c.c.b backgroundTexture;
	private org.andengine.c.e.e backgroundSprite;
	private org.andengine.a.c.a_2 successSound;
	private org.andengine.a.c.a_2 scaleSound;
	int difficulty;
	/**
	 * Grid of tile values indexed [x][y], 16 columns by 11 rows. The value -1 marks an empty cell
	 * that a connecting path may cross.
	 */
	int[][] board;
	float timeScaleWidth;
	float timeBarWidth;
	public com.google.android.gms.ads.k interstitialAd;
	private Handler uiHandler;
	private Runnable showInterstitialTask;
	TouchableSprite bonusButton;
	private ArrowAnimation firstArrowAnim;
	private ArrowAnimation secondArrowAnim;
	private org.andengine.c.e.a_2 firstArrow;
	private org.andengine.c.e.a_2 secondArrow;
	private org.andengine.opengl.c.a.a.a_2[][] tileAtlases;
	private org.andengine.opengl.c.c.b[][] tileTextures;
	org.andengine.c.e.e[][] tileSprites;
	TouchableSprite hintButton;
	/**
	 * Passed to both arrow sprites when a match is shown.
	 */
	private final long frameInterval = 30L;

	/**
	 * deltaX and deltaY are read in pairs by index: 0 moves right, 1 moves down, 2 moves left and
	 * 3 moves up in grid terms.
	 */
	int[] deltaX = new int[] { 1, 0, -1, 0 };
	int[] deltaY = new int[] { 0, 1, 0, -1 };

	float scale;
	StarTextureHolder textureLoader;
	/**
	 * Set again by each replayGame and cleared after one hint is used, so at most one hint is
	 * shown per game.
	 */
	boolean hintAvailable;
	boolean musicOn;
	private boolean soundOn;
	int initialTries;
	/**
	 * Turning points of a connectable pair found by ensureMovePossible. showHint reads it, and it
	 * may be null.
	 */
	Point[] solutionPath;
	int timeBudget;
	int score;
	int maxPairScore;
	TileBoard boardEditor;
	/**
	 * Cleared when a match is accepted, so further board touches are ignored until something sets
	 * it back.
	 */
	boolean inputEnabled;
	org.andengine.b.b.b.b blinkTimer;
	org.andengine.b.b.b.b gameTimer;
	com.google.android.gms.ads.a_2 adListener;

	/**
	 * Only sets defaults. Textures, sounds, HUD and the scene are built later by c(), d() and
	 * initGame. musicOn starts true and soundOn false, and initGame flips both once, so a game
	 * starts with music off and sound on.
	 */
	public MainActivity() {
		this.scale = 1.2F;
		this.textureLoader = new StarTextureHolder();
		this.hintAvailable = true;
		this.musicOn = true;
		this.soundOn = false;
		this.initialTries = 20;

		this.solutionPath = null;

		this.timeBudget = 600;

		this.score = 0;

		this.maxPairScore = 30;

		this.boardEditor = new TileBoard();

		this.inputEnabled = true;
		this.blinkTimer = new org.andengine.b.b.b.b(0.45F, true,
				new AnimationTickListener(this));

		this.gameTimer = new org.andengine.b.b.b.b(1.0F, true,
				new GameTimerCallback(this));

		this.adListener = new GameAdListener(this);
	}

	/**
	 * Builds one 128x128 atlas per occupied cell and loads the image named by the tile value into
	 * it. For example, a cell holding 7 uses "gfx/icons/size_64x64/7.jpg". board must be filled
	 * first. Empty cells get null entries, so createTileSprites must use the same board
	 * afterwards.
	 */
	final void loadTileTextures() {
		this.tileSprites = new org.andengine.c.e.e[16][11];
		this.tileAtlases = new org.andengine.opengl.c.a.a.a_2[16][11];
		this.tileTextures = new org.andengine.opengl.c.c.b[16][11];

		for (int x = 1; x <= 14; x++) {
			for (int y = 1; y <= 9; y++) {
				if (this.board[x][y] != -1) {
					int textureIndex = this.board[x][y];
					this.tileAtlases[x][y] = new org.andengine.opengl.c.a.a.a_2(
							o(), 128, 128,
							org.andengine.opengl.c.f.b);

					this.tileTextures[x][y] = loadTextureInAtlas(
							this.tileAtlases[x][y], "gfx/icons/size_64x64/"
									+ textureIndex + ".jpg");

					this.tileAtlases[x][y].f();
				}
			}
		}
	}

	/**
	 * Clears the selection box first, then for each cell still holding a tile releases its atlas
	 * and texture and takes its sprite off the scene. Cells already emptied by matches are not
	 * visited. Every array is null-checked, so this can run before any tiles were loaded.
	 */
	final void unloadTiles() {
		clearSelection();
		for (int x = 1; x <= 14; x++) {
			for (int y = 1; y <= 9; y++) {
				if ((this.board != null) && (this.board[x][y] != -1)) {
					if ((this.tileAtlases != null)
							&& (this.tileAtlases[x][y] != null)) {
						org.andengine.opengl.c.a.a.a_2 atlas = this.tileAtlases[x][y];

						atlas.m();
						atlas.g();
					}

					if ((this.tileTextures != null)
							&& (this.tileTextures[x][y] != null)) {
						org.andengine.opengl.c.c.b region = this.tileTextures[x][y];
						org.andengine.opengl.c.a_2 texture = region
								.a();

						if ((texture != null)
								&& (texture.c())) {
							texture.g();
						}
					}

					if ((this.scene != null) && (this.tileSprites != null))
						this.scene.c(this.tileSprites[x][y]);
				}
			}
		}
	}

	/**
	 * Saves the finished level's score under the level number as key, so level 3 writes key "3".
	 * It then moves to the next level, where 16 wraps to 1, saves that as the session level,
	 * updates the label and starts the new board with replayGame. Any exception ends the method
	 * with only a log line.
	 */
	final void nextLevel() {
		try {
			// gameTimer is detached before the level changes. attachHud is where it is
			// registered.
			this.scene.b(this.gameTimer);

			SharedPreferences prefs = null;
			switch (this.difficulty) {
			case 1:
				prefs = getApplicationContext().getSharedPreferences(
						"LEVEL_MAP", 0);

				break;
			case 2:
				prefs = getApplicationContext().getSharedPreferences(
						"MEDIUM_LEVEL_MAP", 0);

				break;
			case 3:
				prefs = getApplicationContext().getSharedPreferences(
						"HARD_LEVEL_MAP", 0);
			}

			// The three level-map files hold one int per level under the keys "1" to "16".
			SharedPreferences.Editor editor = prefs.edit();

			String key = Integer.toString(this.currentLevel);

			editor.putInt(key, this.score);

			editor.commit();

			if (this.currentLevel >= 16)
				this.currentLevel = 1;
			else {
				this.currentLevel += 1;
			}

			saveSessionLevel(this.currentLevel);

			String levelString = "Level " + Integer.toString(this.currentLevel);

			this.levelText.a(levelString);

			replayGame();
		} catch (Exception exception) {
			Log.e(TAG, "error nextLevel");
		}
	}

	/**
	 * Writes score 0 for keys "1" to "16" in the difficulty's level map. initGame calls it only
	 * when key "1" is missing, which is the first run for that difficulty.
	 */
	private void resetLevelProgress() {
		SharedPreferences prefs = null;
		switch (this.difficulty) {
		case 1:
			prefs = getSharedPreferences("LEVEL_MAP", 0);

			break;
		case 2:
			prefs = getSharedPreferences("MEDIUM_LEVEL_MAP", 0);

			break;
		case 3:
			prefs = getSharedPreferences("HARD_LEVEL_MAP", 0);
		}

		SharedPreferences.Editor editor = prefs.edit();

		for (int i = 1; i <= 16; i++) {
			String key = Integer.toString(i);

			editor.putInt(key, 0);

			editor.commit();
		}
	}

	/**
	 * loadSound and loadMusic return null when a file fails to load. playSound then only logs for
	 * that sound, and the music callers null-check backgroundMusic.
	 */
	private void loadSounds() {
		this.wrongSound = loadSound("mfx/toto.mp3");
		this.successSound = loadSound("mfx/good.mp3");
		this.destroySound = loadSound("mfx/destroy.wav");

		this.scaleSound = loadSound("mfx/scale.wav");

		this.backgroundMusic = loadMusic("mfx/game_background.ogg");
		this.backgroundMusic.a(true);
	}

	private void showMenu() {
		if (this.menu != null) {
			this.scene.a(this.menu, false, true, true);
		}
	}

	final void closeMenu() {
		if (this.menu != null)
			this.menu.z();
	}

	/**
	 * Starts the current level again from scratch: score 0, 126 tiles, a fresh hint, and
	 * timeBudget copied from the new timeLimit. The board itself is built by NewGameTask.
	 * Exceptions are only logged.
	 */
	final void replayGame() {
		try {
			switch (this.difficulty) {
			case 1:
				this.hintCount = 6;
				// Each level takes 5 from the difficulty's base time. Example: level 16 on
				// difficulty 1 gives 600 - 80 = 520. Any other difficulty keeps the previous
				// hintCount and timeLimit.
				this.timeLimit = (600 - this.currentLevel * 5);
				break;
			case 2:
				this.hintCount = 5;
				this.timeLimit = (550 - this.currentLevel * 5);
				break;
			case 3:
				this.hintCount = 3;
				this.timeLimit = (500 - this.currentLevel * 5);
			}

			this.hintAvailable = true;
			this.tilesLeft = 126;
			this.timeBudget = this.timeLimit;

			this.score = 0;
			a(new NewGameTask(this));
		} catch (Exception exception) {
			Log.e(TAG, "error replayGame");
		}
	}

	/**
	 * Hands the board to ReshuffleTask. Exceptions are only logged.
	 */
	final void repairBoard() {
		try {
			a(new ReshuffleTask(this));
		} catch (Exception exception) {
			Log.e(TAG, "error repareGame");
		}
	}

	/**
	 * Makes a sprite for each occupied cell from tileTextures, so loadTileTextures must have run
	 * for the same board. Each sprite sits at the cell's top-left corner: cell (1, 1) goes to (48
	 * + 44, -7 + 44) = (92, 37).
	 */
	final void createTileSprites() {
		for (int col = 1; col <= 14; col++) {
			for (int row = 1; row <= 9; row++)
				if (this.board[col][row] != -1) {
					this.tileSprites[col][row] = new org.andengine.c.e.e(0.0F,
							0.0F, this.tileTextures[col][row], n());

					float x = columnToX(col);
					float y = rowToY(row);

					this.tileSprites[col][row].a(x, y);

					this.scene.b((c_2) this.tileSprites[col][row]);
				}
		}
	}

	/**
	 * The cell grid starts at this offset. Column c's left edge is at 48 + 44c, so column 0 lies
	 * left of the first tile column.
	 */
	private float getBoardOffsetX() {
		return 48.0F;
	}

	private float getBoardOffsetY() {
		return -7.0F;
	}

	/**
	 * Resets hintCount to the difficulty's base, 6, 5 or 3, and shows it. A bonus star raises it
	 * again through onAreaTouched.
	 */
	final void updateHintText() {
		switch (this.difficulty) {
		case 1:
			this.hintCount = 6;
			break;
		case 2:
			this.hintCount = 5;
			break;
		case 3:
			this.hintCount = 3;
		}

		this.hintText.a(Integer.toString(this.hintCount));
	}

	/**
	 * Reads the level to resume for the current difficulty. It returns 1 when nothing was saved,
	 * and saveSessionLevel writes the same keys.
	 */
	private int loadSavedLevel() {
		int currentLevel = 1;

		switch (this.difficulty) {
		case 1:
			SharedPreferences preferences = getSharedPreferences(
					"SESSION_LEVEL_KEY", 0);

			currentLevel = preferences.getInt("CURRENT_LEVEL_KEY", 1);

			break;
		case 2:
			SharedPreferences mediumLevel = getSharedPreferences(
					"MEDIUM_SESSION_LEVEL_KEY", 0);

			currentLevel = mediumLevel.getInt("MEDIUM_CURRENT_LEVEL_KEY", 1);

			break;
		case 3:
			SharedPreferences hardLevel = getSharedPreferences(
					"HARD_SESSION_LEVEL_KEY", 0);

			currentLevel = hardLevel.getInt("HARD_CURRENT_LEVEL_KEY", 1);
		}

		return currentLevel;
	}

	/**
	 * Loads the star texture on first use, then puts a touchable bonus star at (0, 20) and
	 * attaches modifiers to it. A tap on it is handled in onAreaTouched, which adds one hint and
	 * removes the star.
	 */
	final void createBonusButton() {
		org.andengine.opengl.c.c.b texture = this.textureLoader
				.getStarTexture();

		if (texture == null) {
			this.textureLoader.loadStarTexture();

			texture = this.textureLoader.getStarTexture();
		}

		this.bonusButton = new TouchableSprite(0.0F, 20.0F, texture,
				this.vertexBufferManager);

		this.bonusButton.setTouchListener(this.scene);
		this.bonusButton.setTouchCallback(this);

		this.scene.a((org.andengine.c.c.d) this.bonusButton);
		this.scene.b((c_2) this.bonusButton);

		org.andengine.c.a.g move = new org.andengine.c.a.g(30.0F, 8900.0F,
				new RepeatModifierListener(this));

		this.bonusButton.a(move);
		this.bonusButton.a(new org.andengine.c.a.e(3.5F, 0.0F, 800.0F,
				new StarFlightListener(this)));
	}

	final void postShowInterstitial() {
		// Runs ShowInterstitialTask on the main looper after 1 ms.
		this.uiHandler.postDelayed(this.showInterstitialTask, 1L);
	}

	/**
	 * Requests a new interstitial ad. onCreate makes the first request.
	 */
	final void loadAd() {
		d_2 adRequest = new com.google.android.gms.ads.f().a();
		this.interstitialAd.a(adRequest);
	}

	/**
	 * Flips musicOn and swaps the button image between music_off and music_on, loading a new
	 * 128x128 region each time. Music is only paused when playing and only resumed when stopped.
	 * backgroundMusic is still null during the call from initGame, which is why it is
	 * null-checked.
	 */
	private void toggleMusic() {
		if (this.musicTexture != null)
			this.musicTexture.a().g();

		if (this.musicOn) {
			if ((this.backgroundMusic != null)
					&& (this.backgroundMusic.i())) {
				this.backgroundMusic.e();
			}

			this.musicTexture = loadTextureRegion(128, 128,
					"gfx/music_off.png");

			this.musicOn = false;
		} else {
			if ((this.backgroundMusic != null)
					&& (!this.backgroundMusic.i())) {
				this.backgroundMusic.d();
			}

			this.musicTexture = loadTextureRegion(128, 128,
					"gfx/music_on.png");

			this.musicOn = true;
		}

		if (this.musicButton != null)
			this.musicButton.b(this.musicTexture);
	}

	/**
	 * Flips soundOn, which playSound checks before every effect, and swaps the button image.
	 */
	private void toggleSound() {
		if (this.soundTexture != null)
			this.soundTexture.a().g();

		if (this.soundOn) {
			this.soundTexture = loadTextureRegion(128, 128,
					"gfx/sound_off.png");

			this.soundOn = false;
		} else {
			this.soundTexture = loadTextureRegion(128, 128,
					"gfx/sound_on.png");

			this.soundOn = true;
		}

		if (this.soundButton != null)
			this.soundButton.b(this.soundTexture);
	}

	/**
	 * Shows the menu overlay, then puts the pause dialog up on the UI thread.
	 */
	final void pauseGame() {
		showMenu();
		runOnUiThread(new ShowPauseMenuTask(this));
	}

	/**
	 * Inverse of columnToX, truncated toward zero. For example, x = 100 gives (100 - 48) / 44 =
	 * 1.18, which is column 1.
	 */
	private int toColumn(float value) {
		return (int) ((value - getBoardOffsetX()) / 44.0F);
	}

	/**
	 * Base hint count and time for each difficulty. replayGame later takes 5 seconds per level off
	 * these bases.
	 */
	private void applyDifficulty(int difficulty) {
		switch (difficulty) {
		case 1:
			this.hintCount = 6;
			this.timeLimit = 600;
			break;
		case 2:
			this.hintCount = 5;
			this.timeLimit = 550;
			break;
		case 3:
			this.hintCount = 3;
			this.timeLimit = 500;
		}
	}

	/**
	 * Draws a 44x44 square of four 4-pixel lines around the cell. The lines are kept in fields so
	 * clearSelection can remove them, which is why callers run clearSelection just before this,
	 * while the old lines are still reachable. Scene errors are ignored.
	 */
	private void drawSelectionBox(int tileX, int tileY) {
		float x = columnToX(tileX);
		float y = rowToY(tileY);

		this.topLine = new org.andengine.c.b.a_2(x, y, x + 44.0F,
				y, this.vertexBufferManager);
		this.rightLine = new org.andengine.c.b.a_2(x + 44.0F, y,
				x + 44.0F, y + 44.0F,
				this.vertexBufferManager);
		this.bottomLine = new org.andengine.c.b.a_2(x + 44.0F,
				y + 44.0F, x, y + 44.0F,
				this.vertexBufferManager);
		this.leftLine = new org.andengine.c.b.a_2(x, y + 44.0F, x,
				y, this.vertexBufferManager);

		this.rightLine.a(org.andengine.f.d.a.c);
		this.rightLine.h(4.0F);

		this.topLine.a(org.andengine.f.d.a.c);
		this.topLine.h(4.0F);

		this.bottomLine.a(org.andengine.f.d.a.c);
		this.bottomLine.h(4.0F);

		this.leftLine.a(org.andengine.f.d.a.c);
		this.leftLine.h(4.0F);
		try {
			this.scene.b((c_2) this.topLine);
			this.scene.b((c_2) this.rightLine);
			this.scene.b((c_2) this.bottomLine);
			this.scene.b((c_2) this.leftLine);
		} catch (Exception exception) {
		}
	}

	/**
	 * title and content are not shown. On API 11 and later the dialog uses a Holo theme without an
	 * action bar. After it is shown, the window dims what is behind it to 0.95 and asks for blur.
	 */
	private void showConfirmDialog(String title, String content) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			this.confirmDialog = new RateDialog(this,
					android.R.style.Theme_Holo_Dialog_NoActionBar);
		else {
			this.confirmDialog = new RateDialog(this, 0);
		}

		if (!this.confirmDialog.isShowing()) {
			this.confirmDialog.show();

			WindowManager.LayoutParams params = this.confirmDialog
					.getWindow().getAttributes();

			params.dimAmount = 0.95F;

			this.confirmDialog.getWindow().setAttributes(params);

			this.confirmDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
		}
	}

	/**
	 * Hands the drawn connector lines and both tile cells to RemoveAnimationTask, and ignores any
	 * exception.
	 */
	void runPathAnimation(ArrayList<org.andengine.c.b.a_2> lines,
			int x1, int y1, int x2, int y2) {
		try {
			a(new RemoveAnimationTask(this, lines, x1, y1, x2, y2));
		} catch (Exception exception) {
		}
	}

	/**
	 * Adds the HUD texts, icons, arrows and buttons to the given scene. It calls replayGame, which
	 * resets hints and time for the current level. The score icon is right-aligned: its x is 800
	 * minus its width minus 5. The arrows stay hidden until showConnection shows them.
	 */
	void attachHud(org.andengine.c.c.e scene) {
		scene.b((c_2) this.timeIcon);
		scene.b((c_2) this.timeScaleIcon);
		scene.b((c_2) this.scoreText);
		scene.b((c_2) this.timerText);
		scene.b((c_2) this.levelText);
		scene.b((c_2) this.messageText);

		scene.b((c_2) this.firstArrow);
		scene.b((c_2) this.secondArrow);

		this.firstArrow.a(false);
		this.secondArrow.a(false);

		replayGame();

		this.levelIcon.a(5.0F, 0.0F);

		float iconNewX = 800.0F - this.scoreIcon.u()
				- 5.0F;

		this.scoreIcon.a(iconNewX, 0.0F);
		this.timeIcon.a(233.0F, 6.0F);
		this.timeScaleIcon.a(234.0F, 6.0F);
		this.musicButton.a(25.0F, 110.0F);

		scene.b((c_2) this.musicButton);

		this.soundButton.a(25.0F, 220.0F);

		scene.b((c_2) this.soundButton);

		this.pauseButton.a(25.0F, 270.0F);

		scene.b((c_2) this.pauseButton);

		this.hintButton.a(25.0F, 60.0F);

		scene.b((c_2) this.hintButton);

		this.hintText.a(39.0F, 65.0F);

		scene.b((c_2) this.hintText);
		scene.a(this.gameTimer);
		scene.a(instance);
	}

	/**
	 * Dialog creation is posted to the given activity's UI thread.
	 */
	private void createDialogs(org.andengine.e.a.h activity) {
		activity.runOnUiThread(new CreateDialogsTask(this, activity));
	}

	/**
	 * SetPausedTask runs on the UI thread with the requested paused flag.
	 */
	private void setGamePaused(boolean paused) {
		runOnUiThread(new SetPausedTask(this, paused));
	}

	// Breadth-first search from (x2, y2) to (x1, y1) over empty cells, using
	// at most three straight segments; the path ends up in pathXs/pathYs.
	private void findPath(int[][] cells, int x1, int y1, int x2,
			int y2) {
		// parents is indexed by y * 16 + x, giving 176 = 16 * 11 cells. The value 0 means not yet
		// reached, -1 marks the start, and any other value is the parent cell stored as x * 16 +
		// y.
		Queue<PathNode> queue = new LinkedList<PathNode>();
		int[] parents = new int[176];

		for (int i = 0; i < 176; i++) {
			parents[i] = 0;
		}

		parents[(y2 * 16 + x2)] = -1;
		queue.add(new PathNode(x2, y2, 0));
		while (!queue.isEmpty()) {
			PathNode node = queue.remove();

			// Nodes leave the queue in order of segment count, so the first time (x1, y1) is taken
			// out it was reached with the fewest segments.
			if ((node.x != x1) || (node.y != y1)) {
				// A node's steps is the number of straight segments used so far. Only nodes with
				// fewer than 3 are expanded, so no path has more than 3 segments.
				if (node.steps < 3) {
					for (int i = 0; i < 4; i++) {
						int x = node.x + this.deltaX[i];
						int y = node.y + this.deltaY[i];

						// Slides in one direction over every empty cell until the grid edge or a
						// tile is hit. Each new cell becomes a node one segment longer, and cells
						// already reached keep their first parent.
						while ((x >= 0) && (x < 16) && (y >= 0) && (y < 11)
								&& (cells[x][y] == -1)) {
							if (parents[(y * 16 + x)] == 0) {
								parents[(y * 16 + x)] = (node.x * 16 + node.y);

								queue.add(new PathNode(x, y, node.steps + 1));
							}
							x += this.deltaX[i];
							y += this.deltaY[i];
						}
					}
				}
			} else {
				// A path of n segments has n + 1 turning points. They are written from the end
				// backwards, so index 0 ends up at (x2, y2). For example, with (3, 4) and (4, 4)
				// side by side, the start is (4, 4), (3, 4) is reached with steps 1, pathLength is
				// 2, and the result is pathXs = {4, 3}, pathYs = {4, 4}.
				this.pathLength = (node.steps + 1);

				for (int i = this.pathLength - 1; i >= 0; i--) {
					this.pathXs[i] = node.x;
					this.pathYs[i] = node.y;

					int parent = parents[(node.y * 16 + node.x)];

					// The parent was packed as x * 16 + y. Rows are below 16, so % 16 gives the
					// row and / 16 gives the column, for example 68 gives (4, 4).
					node.y = (parent % 16);
					node.x = (parent / 16);
				}
				break;
			}
		}
	}

	/**
	 * Returns false when the activity is null or finishing. On API 17 and later it also returns
	 * false when the activity is destroyed.
	 */
	boolean isActivityAlive(Activity activity) {
		boolean res = true;
		if ((activity == null) || (activity.isFinishing())) {
			Log.e(TAG, "Activity is Finishing or destroyed!");
			res = false;
		} else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) && (activity.isDestroyed())) {
			Log.e(TAG, "Activity is Finishing or destroyed!");
			res = false;
		}

		return res;
	}

	/**
	 * Left edge of a cell column. Column 1 is at 92 and column 14 at 664.
	 */
	private float columnToX(int col) {
		return getBoardOffsetX() + col * 44;
	}

	private int toRow(float value) {
		return (int) ((value - getBoardOffsetY()) / 44.0F);
	}

	/**
	 * Top edge of a cell row. Row 1 is at 37 and row 9 at 389.
	 */
	private float rowToY(int row) {
		return getBoardOffsetY() + row * 44;
	}

	/**
	 * Stores the level to resume, under the same file and key names that loadSavedLevel reads for
	 * each difficulty.
	 */
	private void saveSessionLevel(int currentLevel) {
		switch (this.difficulty) {
		case 1:
			SharedPreferences preferences = getSharedPreferences(
					"SESSION_LEVEL_KEY", 0);

			SharedPreferences.Editor editor = preferences.edit();

			editor.putInt("CURRENT_LEVEL_KEY", currentLevel);

			editor.commit();

			break;
		case 2:
			SharedPreferences mediumLevel = getSharedPreferences(
					"MEDIUM_SESSION_LEVEL_KEY", 0);

			SharedPreferences.Editor editor2 = mediumLevel.edit();

			editor2.putInt("MEDIUM_CURRENT_LEVEL_KEY", currentLevel);

			editor2.commit();

			break;
		case 3:
			SharedPreferences hardLevel = getSharedPreferences(
					"HARD_SESSION_LEVEL_KEY", 0);

			SharedPreferences.Editor editor3 = hardLevel.edit();

			editor3.putInt("HARD_CURRENT_LEVEL_KEY", currentLevel);

			editor3.commit();
		}
	}

	/**
	 * Returns null at once for tiles of different values. Otherwise it searches a copy of board
	 * with both tiles set to -1, so the path may start and end on them, and this.board stays
	 * unchanged. pathLength is set to Integer.MAX_VALUE before the search and is only overwritten
	 * when findPath reaches (x1, y1), so that value means no path. The returned points run from
	 * (x2, y2) to (x1, y1).
	 */
	private Point[] findConnection(int x1, int y1, int x2, int y2) {
		Point[] res = null;

		if (this.board[x1][y1] == this.board[x2][y2]) {
			int[][] clonedBoard = new int[16][11];

			for (int x = 0; x <= 15; x++) {
				for (int y = 0; y <= 10; y++) {
					clonedBoard[x][y] = this.board[x][y];
				}

			}

			int tileData = clonedBoard[x1][y1];

			clonedBoard[x2][y2] = (clonedBoard[x1][y1] = -1);

			this.pathLength = Integer.MAX_VALUE;
			this.pathCost = 0;

			findPath(clonedBoard, x1, y1, x2, y2);

			if (this.pathLength != Integer.MAX_VALUE) {
				res = new Point[this.pathLength];

				for (int i = 0; i < this.pathLength; i++) {
					res[i] = new Point(this.pathXs[i], this.pathYs[i]);
				}
			}

			clonedBoard[x2][y2] = (clonedBoard[x1][y1] = tileData);
		}

		return res;
	}

	/**
	 * Draws one 4-pixel line per path segment between cell centres, 22 pixels into each cell. For
	 * example, pathXs[0] = 3 gives x = 22 + 3 * 44 + 48 = 202. Only lines that were added to the
	 * scene go into paths, which TileActionCallback gets together with both tile cells. Both tile
	 * sprites come off the scene and an arrow sprite is placed on each tile.
	 */
	private void showConnection(int x1, int y1, int x2, int y2) {
		ArrayList<org.andengine.c.b.a_2> paths = new ArrayList<org.andengine.c.b.a_2>();

		float wallX = getBoardOffsetX();
		float wallY = getBoardOffsetY();

		float startX = 22.0F + (this.pathXs[0] * 44 + wallX);
		float startY = 22.0F + (this.pathYs[0] * 44 + wallY);

		for (int i = 1; i < this.pathLength; i++) {
			float endX = 22.0F + (this.pathXs[i] * 44 + wallX);
			float endY = 22.0F + (this.pathYs[i] * 44 + wallY);

			org.andengine.c.b.a_2 line = new org.andengine.c.b.a_2(
					startX, startY, endX, endY,
					this.vertexBufferManager);

			line.a(org.andengine.f.d.a.c);
			line.h(4.0F);
			try {
				this.scene.b((c_2) line);

				paths.add(line);
			} catch (Exception exception) {
			}
			startY = endY;
			startX = endX;
		}

		playSound(this.successSound);
		this.scene.c(this.tileSprites[x1][y1]);

		this.scene.c(this.tileSprites[x2][y2]);

		float x01 = columnToX(x1) + 22.0F
				- this.firstArrowAnim.getSprite().u() / 2.0F;

		float y01 = rowToY(y1) + 22.0F
				- this.firstArrowAnim.getSprite().g() / 2.0F;

		float x02 = columnToX(x2) + 22.0F
				- this.firstArrowAnim.getSprite().u() / 2.0F;

		float y02 = rowToY(y2) + 22.0F
				- this.firstArrowAnim.getSprite().g() / 2.0F;

		this.firstArrow.a(x01, y01);

		this.secondArrow.a(x02, y02);
		this.firstArrow.a(true);

		this.secondArrow.a(true);
		this.firstArrow.a(this.frameInterval, false, new SpriteActionListener());

		this.secondArrow.a(this.frameInterval, false, new SpriteActionListener());

		org.andengine.b.b.b.b actionTimer = new org.andengine.b.b.b.b(0.3F,
				new TileActionCallback(this, paths, x1, y1, x2, y2));

		this.scene.a(actionTimer);
	}

	/**
	 * Collapses around both removed tiles. Tiles in different columns each get collapseColumnUp.
	 * Tiles in the same column get one animateColumnRemoval call with the smaller row first, for
	 * example (x, 2, 5) for rows 5 and 2. Every path ends in ensureMovePossible.
	 */
	final void compactTop(int x1, int y1, int x2, int y2) {
		if (x1 != x2) {
			this.boardEditor.collapseColumnUp(x1, y1);
			this.boardEditor.collapseColumnUp(x2, y2);
			ensureMovePossible();
		} else if (x1 == x2) {
			if (y1 < y2)
				this.boardEditor.animateColumnRemoval(x1, y1, y2);
			else {
				this.boardEditor.animateColumnRemoval(x1, y2, y1);
			}

			ensureMovePossible();
		}
	}

	/**
	 * Like compactTop, but only one tile is collapsed: the first tile when the columns differ, or
	 * the one with the smaller row when they share a column.
	 */
	final void compactTopSingle(int x1, int y1, int x2, int y2) {
		if (x1 != x2) {
			this.boardEditor.collapseColumnUp(x1, y1);

			ensureMovePossible();
		} else if (x1 == x2) {
			if (y1 < y2)
				this.boardEditor.collapseColumnUp(x1, y1);
			else {
				this.boardEditor.collapseColumnUp(x1, y2);
			}

			ensureMovePossible();
		}
	}

	/**
	 * Tiles in different rows each get collapseRowLeft. Tiles in the same row get one
	 * animateColumnRemovalDown call with the row first and then the larger column before the
	 * smaller one.
	 */
	final void compactRight(int x1, int y1, int x2, int y2) {
		if (y1 != y2) {
			this.boardEditor.collapseRowLeft(x1, y1);
			this.boardEditor.collapseRowLeft(x2, y2);

			ensureMovePossible();
		} else if (y1 == y2) {
			if (x1 > x2)
				this.boardEditor.animateColumnRemovalDown(y1, x1, x2);
			else {
				this.boardEditor.animateColumnRemovalDown(y1, x2, x1);
			}

			ensureMovePossible();
		}
	}

	/**
	 * Single-tile version of compactRight. It collapses the first tile when the rows differ, or
	 * the tile with the larger column when they share a row.
	 */
	final void compactRightSingle(int x1, int y1, int x2, int y2) {
		if (y1 != y2) {
			this.boardEditor.collapseRowLeft(x1, y1);

			ensureMovePossible();
		} else if (y1 == y2) {
			if (x1 > x2)
				this.boardEditor.collapseRowLeft(x1, y1);
			else {
				this.boardEditor.collapseRowLeft(x2, y1);
			}

			ensureMovePossible();
		}
	}

	/**
	 * Tiles in different columns each get collapseRowRight. Tiles in the same column get one
	 * animateRowRemoval call with the larger row before the smaller one.
	 */
	final void compactBottom(int x1, int y1, int x2, int y2) {
		if (x1 != x2) {
			this.boardEditor.collapseRowRight(x1, y1);
			this.boardEditor.collapseRowRight(x2, y2);

			ensureMovePossible();
		} else if (x1 == x2) {
			if (y1 > y2)
				this.boardEditor.animateRowRemoval(x1, y1, y2);
			else {
				this.boardEditor.animateRowRemoval(x1, y2, y1);
			}

			ensureMovePossible();
		}
	}

	/**
	 * Single-tile version of compactBottom. It collapses the first tile when the columns differ,
	 * or the tile with the larger row when they share a column.
	 */
	final void compactBottomSingle(int x1, int y1, int x2, int y2) {
		if (x1 != x2) {
			this.boardEditor.collapseRowRight(x1, y1);

			ensureMovePossible();
		} else if (x1 == x2) {
			if (y1 > y2)
				this.boardEditor.collapseRowRight(x1, y1);
			else {
				this.boardEditor.collapseRowRight(x1, y2);
			}

			ensureMovePossible();
		}
	}

	/**
	 * Tiles in different rows each get collapseColumnDown. Tiles in the same row get one
	 * animateRowRemovalUp call with the row first and then the smaller column before the larger
	 * one.
	 */
	final void compactLeft(int x1, int y1, int x2, int y2) {
		if (y1 != y2) {
			this.boardEditor.collapseColumnDown(x1, y1);
			this.boardEditor.collapseColumnDown(x2, y2);

			ensureMovePossible();
		} else if (y1 == y2) {
			if (x1 < x2)
				this.boardEditor.animateRowRemovalUp(y1, x1, x2);
			else {
				this.boardEditor.animateRowRemovalUp(y1, x2, x1);
			}

			ensureMovePossible();
		}
	}

	/**
	 * Single-tile version of compactLeft. It collapses the first tile when the rows differ, or the
	 * tile with the smaller column when they share a row.
	 */
	final void compactLeftSingle(int x1, int y1, int x2, int y2) {
		if (y1 != y2) {
			this.boardEditor.collapseColumnDown(x1, y1);

			ensureMovePossible();
		} else if (y1 == y2) {
			if (x1 < x2)
				this.boardEditor.collapseColumnDown(x1, y1);
			else {
				this.boardEditor.collapseColumnDown(x2, y1);
			}

			ensureMovePossible();
		}
	}

	/**
	 * Builds the HUD textures, arrows, sounds and text objects. It uses font and scene, so both
	 * must already exist. The toggle calls leave musicOn false and soundOn true, and pick the
	 * matching button images before the buttons are made from them. The path arrays hold 176
	 * entries, one per grid cell, which is far more than the 4 turning points a path can have.
	 */
	final void initGame() {
		this.hintTexture = loadTextureRegion(128, 128, "gfx/hint.png");

		toggleMusic();

		toggleSound();

		this.pauseTexture = loadTextureRegion(128, 128,
				"gfx/pause.png");

		this.rateTexture = loadTextureRegion(128, 128, "gfx/rate.png");

		this.emailTexture = loadTextureRegion(128, 128,
				"gfx/email.png");

		this.levelTexture = loadTextureRegion(128, 128,
				"gfx/level.png");

		this.scoreTexture = loadTextureRegion(128, 128,
				"gfx/SCORE.png");

		this.timeTexture = loadTextureRegion(1024, 128,
				"gfx/TIME.png");

		this.timeScaleTexture = loadTextureRegion(1024, 128,
				"gfx/TIME_SCALE.png");

		this.firstArrowAnim = new ArrowAnimation();
		this.secondArrowAnim = new ArrowAnimation();

		this.firstArrowAnim.createSprite(
				80L, 10.0F, 10.0F);

		this.secondArrowAnim.createSprite(
				80L, 30.0F, 30.0F);

		this.firstArrow = this.firstArrowAnim.getSprite();
		this.secondArrow = this.secondArrowAnim.getSprite();
		this.tilesLeft = 126;
		this.pathXs = new int[176];
		this.pathYs = new int[176];
		this.tileXs = new int[176];
		this.tileYs = new int[176];
		this.connectorLines = new Direction[176];

		SharedPreferences preferences = null;
		switch (this.difficulty) {
		case 1:
			preferences = getSharedPreferences("LEVEL_MAP", 0);

			break;
		case 2:
			preferences = getSharedPreferences("MEDIUM_LEVEL_MAP", 0);

			break;
		case 3:
			preferences = getSharedPreferences("HARD_LEVEL_MAP", 0);
		}

		// Key "1" is written by resetLevelProgress and nextLevel, so -1 here means this difficulty
		// has never been played.
		int savedLevel = preferences.getInt("1", -1);

		if (savedLevel == -1) {
			resetLevelProgress();
		}

		this.currentLevel = loadSavedLevel();

		loadSounds();

		this.scoreText = new b_2(0.0F, 0.0F, this.font,
				"000", 1000, this.vertexBufferManager);

		this.scoreText.a(700.0F, 6.0F);
		this.scoreText.a(org.andengine.f.d.a.e);

		this.levelText = new b_2(0.0F, 0.0F, this.font,
				"00", 1000, this.vertexBufferManager);

		this.levelText.a(20.0F, 6.0F);
		this.levelText.a(org.andengine.f.d.a.e);

		String levelString = "Level " + Integer.toString(this.currentLevel);

		this.levelText.a(levelString);

		this.timerText = new b_2(0.0F, 0.0F, this.font, "00:00 ", 1000,
				this.vertexBufferManager);

		this.timerText.a(545.0F, 5.0F);
		this.timerText.a(org.andengine.f.d.a.a);
		this.timerText.e(0.7F);

		this.hintText = new b_2(0.0F, 0.0F, this.font,
				"000", 1000, this.vertexBufferManager);

		this.hintText.e(0.5F);
		updateHintText();
		this.hintText.a(org.andengine.f.d.a.b_3);

		this.messageText = new b_2(0.0F, 0.0F, this.font,
				" ", 1000, this.vertexBufferManager);

		this.messageText.a(160.0F, 120.0F);
		this.messageText.a(org.andengine.f.d.a.c);

		this.hintButton = new TouchableSprite(0.0F, 0.0F,
				this.hintTexture, this.vertexBufferManager);

		this.hintButton.setTouchListener(this.scene);
		this.hintButton.setTouchCallback(this);

		this.musicButton = new TouchableSprite(0.0F, 0.0F,
				this.musicTexture, this.vertexBufferManager);

		this.musicButton.setTouchListener(this.scene);
		this.musicButton.setTouchCallback(this);

		this.soundButton = new TouchableSprite(0.0F, 0.0F,
				this.soundTexture, this.vertexBufferManager);

		this.soundButton.setTouchListener(this.scene);
		this.soundButton.setTouchCallback(this);

		this.pauseButton = new TouchableSprite(0.0F, 0.0F,
				this.pauseTexture, this.vertexBufferManager);

		this.pauseButton.setTouchListener(this.scene);
		this.pauseButton.setTouchCallback(this);

		this.levelIcon = new org.andengine.c.e.e(0.0F, 0.0F,
				this.levelTexture, this.vertexBufferManager);

		this.scoreIcon = new org.andengine.c.e.e(0.0F, 0.0F,
				this.scoreTexture, this.vertexBufferManager);

		this.timeIcon = new org.andengine.c.e.e(0.0F, 0.0F,
				this.timeTexture, this.vertexBufferManager);

		this.timeScaleIcon = new org.andengine.c.e.e(0.0F,
				0.0F, this.timeScaleTexture, this.vertexBufferManager);

		// Full width of the time bar image, kept for scaling the bar as time runs down.
		this.timeScaleWidth = this.timeScaleIcon.u();
	}

	/**
	 * Plays the wrong-move sound only when sound is on, then shows the menu and unpauses on the UI
	 * thread.
	 */
	final void startGame() {
		playSound(this.wrongSound);
		showMenu();
		setGamePaused(false);
	}

	/**
	 * Looks for any pair of equal tiles that can still be connected. Occupied cells are listed
	 * column by column. Each tile i is then paired with later tiles j, from the last one
	 * backwards, and both loops stop at the first pair findConnection links. With all 126 tiles
	 * left there are at most 126 * 125 / 2 = 7875 pairs, and a search only runs for equal values.
	 * If no equal pair exists at all, solutionPath keeps its previous value.
	 */
	final void ensureMovePossible() {
		ArrayList<Integer> xList = new ArrayList<Integer>();
		ArrayList<Integer> yList = new ArrayList<Integer>();
		int count = 0;

		for (int i = 1; i <= 14; i++) {
			for (int j = 1; j <= 9; j++) {
				if (this.board[i][j] != -1) {
					xList.add(count, i);
					yList.add(count, j);

					count++;
				}
			}
		}

		int[][] clonedBoard = new int[16][11];

		for (int x = 0; x <= 15; x++) {
			for (int y = 0; y <= 10; y++) {
				clonedBoard[x][y] = this.board[x][y];
			}
		}

		int solutionCount = 0;

		for (int i = 0; (i < count - 1) && (solutionCount <= 0); i++) {
			for (int j = count - 1; j > i; j--) {
				if (clonedBoard[xList.get(i)][yList.get(i)] == clonedBoard[xList
						.get(j)][yList.get(j)])
					if (solutionCount == 0) {
						int backupValue = clonedBoard[xList.get(j)][yList.get(j)];

						clonedBoard[xList.get(j)][yList.get(j)] = (clonedBoard[xList
								.get(i)][yList.get(i)] = -1);

						this.solutionPath = findConnection(xList.get(i),
								yList.get(i), xList.get(j), yList.get(j));

						if (this.solutionPath != null) {
							solutionCount++;
						}

						clonedBoard[xList.get(j)][yList.get(j)] = clonedBoard[xList
								.get(i)][yList.get(i)] = backupValue;

						if (solutionCount > 0)
							break;
					}
			}
		}
		// When no pair connects, ReshuffleCallback runs once after 0.5 seconds.
		if (solutionCount <= 0) {
			org.andengine.b.b.b.b refreshTimer = new org.andengine.b.b.b.b(
					0.5F, new ReshuffleCallback(this));

			this.scene.a(refreshTimer);
		}
	}

	/**
	 * Does nothing unless ensureMovePossible has left a non-empty solutionPath.
	 */
	private void showHint() {
		if ((this.solutionPath != null) && (this.solutionPath.length > 0))
			a(new UseHintTask(this));
	}

	/**
	 * Takes the four selection lines off the scene. Any scene error is ignored.
	 */
	private void clearSelection() {
		if (this.scene == null)
			Log.e(TAG, "Scene is null can't rb");
		else
			try {
				this.scene.c(this.topLine);
				this.scene.c(this.rightLine);
				this.scene.c(this.bottomLine);
				this.scene.c(this.leftLine);
			} catch (Exception exception) {
			}
	}

	/**
	 * Any failure, including an Error, is printed and gives null.
	 */
	protected org.andengine.a.c.a_2 loadSound(String pSoundFileName) {
		org.andengine.a.c.a_2 sound = null;
		try {
			sound = org.andengine.a.c.b.a(this.a_.k(),
					this, pSoundFileName);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return sound;
	}

	/**
	 * Makes a new atlas of w by h for this one image and puts the image at (0, 0), so the image
	 * has to fit inside w by h.
	 */
	public org.andengine.opengl.c.c.b loadTextureRegion(int w,
			int h, String textureName) {
		org.andengine.opengl.c.a.a.a_2 atlas = new org.andengine.opengl.c.a.a.a_2(
				o(), w, h);

		org.andengine.opengl.c.c.d textureRegion = org.andengine.opengl.c.a.a.b
				.a(atlas, this, textureName, 0, 0);

		atlas.f();

		return textureRegion;
	}

	/**
	 * Only places the image at (0, 0) in the given atlas. The caller loads the atlas afterwards,
	 * as loadTileTextures does.
	 */
	public org.andengine.opengl.c.c.b loadTextureInAtlas(
			org.andengine.opengl.c.a.a.a_2 atlas, String path) {
		return org.andengine.opengl.c.a.a.b.a(atlas, this, path, 0, 0);
	}

	/**
	 * Ends the process after the toast when the support check fails. Otherwise it installs
	 * CrashReporter as the default handler for uncaught exceptions before the superclass runs.
	 */
	@Override
	protected synchronized void a() {
		if (!org.andengine.a_2.a()) {
			a("Sorry Your Device Not Supported !!", Toast.LENGTH_LONG);
			System.exit(0);
		}

		Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(this));

		super.a();
	}

	/**
	 * type1 and x are compared as the two tiles' columns against CENTER_COLUMN, with type2 and y
	 * as their rows. Both right of it go through compactRight, and both left of it cause no
	 * collapse. Otherwise only the tile farther right gets collapseRowLeft, and when both sit on
	 * CENTER_COLUMN the first tile does. Every path ends in ensureMovePossible.
	 */
	public void compactRightHalf(int type1, int type2, int x, int y) {
		if ((type1 > CENTER_COLUMN) && (x > CENTER_COLUMN))
			compactRight(type1, type2, x, y);
		else if ((type1 < CENTER_COLUMN) && (x < CENTER_COLUMN))
			ensureMovePossible();
		else if ((type1 < CENTER_COLUMN) && (x > CENTER_COLUMN)) {
			this.boardEditor.collapseRowLeft(x, y);

			ensureMovePossible();
		} else if ((type1 > CENTER_COLUMN) && (x < CENTER_COLUMN)) {
			this.boardEditor.collapseRowLeft(type1, type2);

			ensureMovePossible();
		} else if (type1 == CENTER_COLUMN) {
			if (x == CENTER_COLUMN) {
				this.boardEditor.collapseRowLeft(type1, type2);

				ensureMovePossible();
			} else if (x > CENTER_COLUMN) {
				this.boardEditor.collapseRowLeft(x, y);

				ensureMovePossible();
			} else {
				this.boardEditor.collapseRowLeft(type1, type2);

				ensureMovePossible();
			}
		} else if (x == CENTER_COLUMN) {
			if (type1 > CENTER_COLUMN) {
				this.boardEditor.collapseRowLeft(type1, type2);

				ensureMovePossible();
			} else {
				this.boardEditor.collapseRowLeft(x, y);

				ensureMovePossible();
			}
		}
	}

	/**
	 * Skips the effect and only logs when sound is off or the sound failed to load.
	 */
	protected void playSound(org.andengine.a.c.a_2 sound) {
		if (this.soundOn) {
			if (sound != null)
				sound.d();
			else
				Log.e("playSound", "Sound is null!");
		} else
			Log.e("playSound", "Sound is off!");
	}

	/**
	 * Board touches only count inside the 14 by 9 cell area: x from 92 to 92 + 616 and y from 37
	 * to 37 + 396. For example, a touch at (100, 50) maps to column 1 and row (50 + 7) / 44 =
	 * 1.29, which is row 1. The first tile touched becomes the selection, and touching it again
	 * clears it. A second tile with the same value that can be connected is matched. Any other
	 * second tile moves the selection to it and plays the wrong sound. Every event is reported as
	 * handled.
	 */
	@Override
	public boolean a(org.andengine.c.c.e scene,
			org.andengine.d.b.a_2 event) {
		float boardLeft = getBoardOffsetX();
		float boardTop = getBoardOffsetY();

		if ((this.inputEnabled) && (event.e() == 0)
				&& (event.b() >= boardLeft + 44.0F)
				&& (event.b() <= boardLeft + 44.0F + 616.0F)
				&& (event.c() >= boardTop + 44.0F)
				&& (event.c() <= boardTop + 44.0F + 396.0F)) {
			int tileX = toColumn(event.b());
			int tileY = toRow(event.c());

			if (this.board[tileX][tileY] != -1) {
				playSound(this.scaleSound);

				if (!this.hasSelection) {
					this.hasSelection = true;

					this.selectedX = tileX;
					this.selectedY = tileY;

					clearSelection();
					drawSelectionBox(tileX, tileY);
				} else if ((this.selectedX == tileX)
						&& (this.selectedY == tileY)) {
					clearSelection();

					this.hasSelection = false;
				} else if ((tileX != this.selectedX)
						|| (tileY != this.selectedY)) {
					if (this.board[tileX][tileY] == this.board[this.selectedX][this.selectedY]) {
						Point[] conn = findConnection(this.selectedX,
								this.selectedY, tileX, tileY);

						if (conn == null) {
							playSound(this.wrongSound);

							Log.d(TAG, "Khong an dc!");

							this.selectedX = tileX;
							this.selectedY = tileY;

							this.hasSelection = true;

							clearSelection();
							drawSelectionBox(tileX, tileY);
						} else {
							this.inputEnabled = false;

							// Every match removes two tiles. tilesLeft starts at 126 = 14 * 9, so it
							// reaches 0 on the 63rd pair.
							this.tilesLeft -= 2;

							Log.d("xxx", "" + this.tilesLeft);

							clearSelection();

							// For the last pair, board and hasSelection are left as they are
							// before showConnection runs. In all other cases both cells are
							// emptied first.
							if (this.tilesLeft <= 0)
								showConnection(this.selectedX,
										this.selectedY, tileX, tileY);
							else {
								int[] column = this.board[tileX];

								column[tileY] = (this.board[this.selectedX][this.selectedY] = -1);

								this.hasSelection = false;

								showConnection(this.selectedX,
										this.selectedY, tileX, tileY);
							}
						}
					} else {
						playSound(this.wrongSound);

						this.selectedX = tileX;
						this.selectedY = tileY;

						this.hasSelection = true;

						clearSelection();
						drawSelectionBox(tileX, tileY);
					}
				}
			}
		}
		return true;
	}

	/**
	 * The bonus star adds one hint and removes itself. The pause button only pauses while time is
	 * left.
	 */
	@Override
	public boolean onAreaTouched(c_2 area,
			org.andengine.d.b.a_2 event, float touchX, float touchY) {
		if (event.f())
			if (area == this.bonusButton) {
				this.hintCount += 1;

				Log.d("xxx", "" + this.hintCount);

				this.hintText
						.a(Integer.toString(this.hintCount));

				this.scene.b((org.andengine.c.c.d) this.bonusButton);
				this.scene.c(this.bonusButton);
				this.hintButton.a(true);

				this.hintText.a(true);
			} else if (area == this.hintButton) {
				// hintCount is not lowered here. The hint can be used once per replayGame, which
				// resets hintAvailable.
				if ((this.hintCount > 0) && (this.hintAvailable)) {
					showHint();

					this.hintAvailable = false;
				}
			} else if (area == this.musicButton)
				toggleMusic();
			else if (area == this.soundButton)
				toggleSound();
			else if ((area == this.pauseButton)
					&& (!this.scene.u())
					&& (this.timeLimit > 0)) {
				showMenu();
				setGamePaused(true);
			}
		return true;
	}

	/**
	 * Any failure, including an Error, is printed and gives null.
	 */
	protected org.andengine.a.b.a_2 loadMusic(
			String pMusicFileName) {
		org.andengine.a.b.a_2 music = null;
		try {
			music = org.andengine.a.b.b.a(this.a_.l(),
					this, pMusicFileName);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return music;
	}

	/**
	 * The camera covers 800 by 480 world units in fixed landscape. All layout numbers in this
	 * class use those units, for example the loading text centred at (800 - width) / 2, whatever
	 * the device's pixel size.
	 */
	@Override
	public org.andengine.b.c.b b() {
		DisplayMetrics metrics = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int width = metrics.widthPixels;
		int height = metrics.heightPixels;

		Log.d("size", "w=" + width);
		Log.d("size", "h=" + height);

		org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(
				0.0F, 0.0F, 800.0F,
				480.0F);

		org.andengine.b.c.b options = new org.andengine.b.c.b(true,
				org.andengine.b.c.e.LANDSCAPE_FIXED,
				new org.andengine.b.c.a.c(
						metrics.widthPixels, metrics.heightPixels),
				camera);

		options.d().a(true).b(true);

		return options;
	}

	/**
	 * Same rule as compactRightHalf, except that two tiles right of CENTER_COLUMN go through
	 * compactRightSingle.
	 */
	public void compactRightHalfSingle(int x, int y, int type3, int type4) {
		if ((x > CENTER_COLUMN) && (type3 > CENTER_COLUMN))
			compactRightSingle(x, y, type3, type4);
		else if ((x < CENTER_COLUMN) && (type3 < CENTER_COLUMN))
			ensureMovePossible();
		else if ((x < CENTER_COLUMN) && (type3 > CENTER_COLUMN)) {
			this.boardEditor.collapseRowLeft(type3, type4);

			ensureMovePossible();
		} else if ((x > CENTER_COLUMN) && (type3 < CENTER_COLUMN)) {
			this.boardEditor.collapseRowLeft(x, y);

			ensureMovePossible();
		} else if (x == CENTER_COLUMN) {
			if (type3 == CENTER_COLUMN) {
				this.boardEditor.collapseRowLeft(x, y);

				ensureMovePossible();
			} else if (type3 > CENTER_COLUMN) {
				this.boardEditor.collapseRowLeft(type3, type4);

				ensureMovePossible();
			} else {
				this.boardEditor.collapseRowLeft(x, y);

				ensureMovePossible();
			}
		} else if (type3 == CENTER_COLUMN) {
			if (x > CENTER_COLUMN) {
				this.boardEditor.collapseRowLeft(x, y);

				ensureMovePossible();
			} else {
				this.boardEditor.collapseRowLeft(type3, type4);

				ensureMovePossible();
			}
		}
	}

	/**
	 * Loads the 2048x1024 background and an 18-point font from the assets' font folder into a
	 * 256x256 atlas. initGame and d() use the font, so it must be loaded before they run.
	 */
	@Override
	protected void c() {
		this.vertexBufferManager = n();

		this.backgroundTexture = loadTextureRegion(2048,
				1024, "gfx/bg.png");

		org.andengine.opengl.a.b.a("font/");

		org.andengine.opengl.c.a.a.a_2 fontTextureAtlas = new org.andengine.opengl.c.a.a.a_2(
				o(), 256, 256, org.andengine.opengl.c.f.f);

		this.font = org.andengine.opengl.a.b.a(this.p(),
				fontTextureAtlas, this.getAssets(), "PokemonSoild.ttf", 18.0F,
				true, -1);

		this.font.d();
	}

	/**
	 * Mirror of compactRightHalf. collapseColumnDown is applied to the tile farther left, and two
	 * tiles left of CENTER_COLUMN go through compactLeft. Two tiles right of it cause no move.
	 * When both are on it, the second tile is collapsed.
	 */
	public void compactLeftHalf(int type1, int type2, int type3, int type4) {
		if ((type1 > CENTER_COLUMN) && (type3 > CENTER_COLUMN))
			ensureMovePossible();
		else if ((type1 < CENTER_COLUMN) && (type3 < CENTER_COLUMN))
			compactLeft(type1, type2, type3, type4);
		else if ((type1 < CENTER_COLUMN) && (type3 > CENTER_COLUMN)) {
			this.boardEditor.collapseColumnDown(type1, type2);

			ensureMovePossible();
		} else if ((type1 > CENTER_COLUMN) && (type3 < CENTER_COLUMN)) {
			this.boardEditor.collapseColumnDown(type3, type4);

			ensureMovePossible();
		} else if (type1 == CENTER_COLUMN) {
			if (type3 == CENTER_COLUMN) {
				this.boardEditor.collapseColumnDown(type3, type4);

				ensureMovePossible();
			} else if (type3 > CENTER_COLUMN) {
				this.boardEditor.collapseColumnDown(type1, type2);

				ensureMovePossible();
			} else {
				this.boardEditor.collapseColumnDown(type3, type4);

				ensureMovePossible();
			}
		} else if (type3 == CENTER_COLUMN) {
			if (type1 > CENTER_COLUMN) {
				this.boardEditor.collapseColumnDown(type3, type4);

				ensureMovePossible();
			} else {
				this.boardEditor.collapseColumnDown(type1, type2);

				ensureMovePossible();
			}
		}
	}

	/**
	 * Shows only a centred "Loading..." text at 1.5 scale, then starts DelayedStartTask on a new
	 * thread and posts dialog creation to the UI thread. The scene is returned without waiting for
	 * either.
	 */
	@Override
	protected org.andengine.c.c.e d() {
		Log.d(TAG, "onCreateScene");
		this.a_.a(new org.andengine.c.g.c());

		this.scene = new org.andengine.c.c.e();

		this.backgroundSprite = new org.andengine.c.e.e(0.0F, 0.0F,
				this.backgroundTexture, this.vertexBufferManager);

		this.scene.a(new org.andengine.c.c.a.a(0.0F, 0.0F, 0.0F, 1.0F));

		this.loadingText = new b_2(0.0F, 0.0F, this.font,
				"Loading...", this.vertexBufferManager);

		this.loadingText.e(1.5F);

		float textWidth = this.loadingText.u();
		float textHeight = this.loadingText.g();
		float x = (800.0F - textWidth) / 2.0F;
		float y = (480.0F - textHeight) / 2.0F;

		this.loadingText.a(x, y);

		this.scene.b((c_2) this.loadingText);
		this.scene.c(true);

		new Thread(new DelayedStartTask(this)).start();
		createDialogs(this);
		return this.scene;
	}

	/**
	 * Same rule as compactLeftHalf, except that two tiles left of CENTER_COLUMN go through
	 * compactLeftSingle.
	 */
	public void compactLeftHalfSingle(int x1, int y1, int x2, int y2) {
		if ((x1 > CENTER_COLUMN) && (x2 > CENTER_COLUMN))
			ensureMovePossible();
		else if ((x1 < CENTER_COLUMN) && (x2 < CENTER_COLUMN))
			compactLeftSingle(x1, y1, x2, y2);
		else if ((x1 < CENTER_COLUMN) && (x2 > CENTER_COLUMN)) {
			this.boardEditor.collapseColumnDown(x1, y1);

			ensureMovePossible();
		} else if ((x1 > CENTER_COLUMN) && (x2 < CENTER_COLUMN)) {
			this.boardEditor.collapseColumnDown(x2, y2);

			ensureMovePossible();
		} else if (x1 == CENTER_COLUMN) {
			if (x2 == CENTER_COLUMN) {
				this.boardEditor.collapseColumnDown(x2, y2);

				ensureMovePossible();
			} else if (x2 > CENTER_COLUMN) {
				this.boardEditor.collapseColumnDown(x1, y1);

				ensureMovePossible();
			} else {
				this.boardEditor.collapseColumnDown(x2, y2);

				ensureMovePossible();
			}
		} else if (x2 == CENTER_COLUMN) {
			if (x1 > CENTER_COLUMN) {
				this.boardEditor.collapseColumnDown(x2, y2);

				ensureMovePossible();
			} else {
				this.boardEditor.collapseColumnDown(x1, y1);

				ensureMovePossible();
			}
		}
	}

	/**
	 * Builds a menu scene over the engine's camera with a white background.
	 */
	protected org.andengine.c.c.b.a_2 createMenuScene() {
		org.andengine.c.c.b.a_2 menuScene = new org.andengine.c.c.b.a_2(
				m().f());

		menuScene.A();
		menuScene.b(false);
		menuScene.a(new org.andengine.c.c.a.a(1.0F, 1.0F, 1.0F, 1.0F));

		return menuScene;
	}

	/**
	 * Ends the whole process once the activity is finishing.
	 */
	@Override
	public synchronized void f() {
		super.f();

		if (isFinishing())
			System.exit(0);
	}

	/**
	 * instance is set here so code outside the activity can reach it. difficulty comes from the
	 * intent extra and defaults to 1, and applyDifficulty gives starting values before any level
	 * is loaded. uiHandler is tied to the main looper so the interstitial task runs on the UI
	 * thread.
	 */
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);

		instance = this;

		this.difficulty = getIntent().getIntExtra("difficult_level_game", 1);

		applyDifficulty(this.difficulty);

		this.interstitialAd = new com.google.android.gms.ads.k(this);

		this.interstitialAd.a("ca-app-pub-0000000000000000/0000000000");

		this.interstitialAd.a(this.adListener);
		this.uiHandler = new Handler(Looper.getMainLooper());
		this.showInterstitialTask = new ShowInterstitialTask(this);

		loadAd();
	}

	/**
	 * The process is ended right after the activity is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.exit(0);
	}

	/**
	 * The menu key toggles the pause menu only while time is left, and the interstitial is also
	 * queued when pausing. The back key opens the exit dialog. Both are reported as handled, and
	 * other keys go to the superclass.
	 */
	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		boolean handled = true;
		if ((pKeyCode == KeyEvent.KEYCODE_MENU)
				&& (pEvent.getAction() == KeyEvent.ACTION_DOWN) && (this.timeLimit > 0)) {
			if (this.scene.u())
				closeMenu();
			else {
				showMenu();
				setGamePaused(true);
				postShowInterstitial();
			}
		} else if (pKeyCode == KeyEvent.KEYCODE_BACK)
			showConfirmDialog("Confirm Exit", "Are you sure want  exit?");
		else {
			handled = super.onKeyDown(pKeyCode, pEvent);
		}
		return handled;
	}

	/**
	 * Music is paused only when it is on and playing. The process ends if the activity is
	 * finishing.
	 */
	@Override
	protected void onPause() {
		Log.d(TAG, "Onpause");

		if ((this.musicOn) && (this.backgroundMusic != null)
				&& (this.backgroundMusic.i())) {
			this.backgroundMusic.e();
		}

		if ((this.a_ != null) && (this.a_.b())) {
			this.a_.d();
		}

		super.onPause();

		if (isFinishing())
			System.exit(0);
	}

	/**
	 * Music resumes only when musicOn is set and it is not already playing.
	 */
	@Override
	protected synchronized void onResume() {
		Log.d(TAG, "onResume");

		if ((this.musicOn) && (this.backgroundMusic != null)
				&& (!this.backgroundMusic.i())) {
			this.backgroundMusic.d();
		}

		if (this.a_ != null) {
			this.a_.c();

			super.onResume();
		}
	}
}
