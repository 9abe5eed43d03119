package com.norbelia.pikachu;

class NewGameTask implements Runnable {
    final MainActivity activity;

    NewGameTask(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public void run() {
        activity.scene.b(activity.blinkTimer);
        activity.board = new int[16][11];
        // A 14 × 9 interior plus the -1 border gives 16 × 11, matching the 14 and 9 bounds in
        // shuffleBoard and TileBoard.
        activity.board = BoardUtils.generateBoard(activity.initialTries, activity.currentLevel, 14, 9, activity.difficulty);
        activity.repairBoard();
        activity.playSound(activity.destroySound);
        activity.scoreText.a("000"); // update score (0)
        activity.updateHintText();
        activity.hintButton.a(true); // hint button becomes visible again
        activity.hintText.a(true); // hint text becomes visible again
        // timeBarWidth and the time bar both restart at the full timeScaleWidth.
        activity.timeBarWidth = activity.timeScaleWidth;
        activity.timeScaleIcon.h(activity.timeScaleWidth); // reset the time bar
        activity.scene.b(activity.gameTimer);
        activity.scene.a(activity.gameTimer);
    }
}
