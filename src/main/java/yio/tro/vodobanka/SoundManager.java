package yio.tro.vodobanka;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;

/**
 * Loads every SoundType on first use. A sound that can't be loaded, or audio that can't open,
 * just stays silent.
 */
public class SoundManager {

    private static HashMap<SoundType, Sound> mapSounds;


    public static void loadAllSounds() {
        mapSounds = new HashMap<>();
        if (Gdx.audio == null) return;
        for (SoundType soundType : SoundType.values()) {
            try {
                mapSounds.put(soundType, Gdx.audio.newSound(Gdx.files.internal("sound/" + soundType + ".ogg")));
            } catch (Throwable throwable) {
                System.out.println("SoundManager: can't load sound " + soundType);
            }
        }
    }


    public static void playSound(SoundType soundType) {
        if (!SettingsManager.getInstance().soundEnabled) return;
        if (mapSounds == null) loadAllSounds();
        Sound sound = mapSounds.get(soundType);
        if (sound == null) return;
        try {
            sound.play();
        } catch (Throwable ignored) {
            // no audio device
        }
    }
}
