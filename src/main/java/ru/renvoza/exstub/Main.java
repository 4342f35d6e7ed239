/*
 * Passes the game to another app's activity through an explicit intent carrying a game id taken
 * from this app's package name, then closes itself. If starting that activity throws, it shows a
 * full-screen text prompt instead.
 */
package ru.renvoza.exstub;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Заглушка: передаёт запуск игры в лаунчер BrasanexX.
 * Если лаунчер не установлен — показывает подсказку.
 */
public final class Main extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The id is the text after the last dot, so "a.b.game" gives "game". A name without a dot
        // gives -1 + 1 = 0, so the whole name is used.
        String pkg = getPackageName();
        // Игровой идентификатор — последняя часть имени пакета.
        String gameId = pkg.substring(pkg.lastIndexOf('.') + 1);

        if (tryOpenViaLauncher(gameId)) {
            // The stub finishes only after a successful start.
            finish();
        } else {
            TextView view = new TextView(this);
            view.setText("Игра запускается через BrasanexX — установите его и откройте библиотеку: игра там.");
            view.setTextColor(Color.WHITE);
            view.setTextSize(16.0F);
            view.setGravity(Gravity.CENTER);
            view.setPadding(60, 60, 60, 60);
            // The colour is ARGB, and alpha 0xEE makes the background nearly opaque.
            view.setBackgroundColor(0xEE151217);
            setContentView(view);
        }
    }

    /**
     * Пытаемся передать игру в лаунчер явным Intent.
     */
    private boolean tryOpenViaLauncher(String gameId) {
        Intent i = new Intent("ru.renvoza.ex.PLAY");
        i.setClassName("ru.brasanex.launcher", "ru.brasanex.launcher.ExActivity");
        i.putExtra("game", gameId);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(i);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
