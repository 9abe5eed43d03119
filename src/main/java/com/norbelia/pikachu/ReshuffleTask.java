/*
 * Redeals the remaining tiles in place. It re-enables input, clears any selection, rebuilds
 * textures and sprites for the shuffled board, plays the destroy sound and then checks that a move
 * is still possible.
 */
package com.norbelia.pikachu;

import android.util.Log;

class ReshuffleTask implements Runnable {
    final MainActivity activity;

    ReshuffleTask(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * Old tiles are unloaded before the shuffle. Sprites are rebuilt from the shuffled board
     * before boardEditor gets both arrays, so its ids and tiles match.
     */
    public void run() {
        // Input and selection are reset first, so no selection from the old layout survives into
        // the new one.
        activity.inputEnabled = true;
        activity.hasSelection = false;
        activity.unloadTiles();
        BoardUtils.shuffleBoard(activity.board);
        activity.loadTileTextures();
        activity.createTileSprites();
        activity.boardEditor.setIds(activity.board);
        activity.boardEditor.setTiles(activity.tileSprites);
        activity.playSound(activity.destroySound);
        // ensureMovePossible runs only when more than 2 tiles remain.
        if (activity.tilesLeft > 2) {
            Log.d(MainActivity.TAG, "Find cheat");
            activity.ensureMovePossible();
        }
    }
}
