/*
 * Starts the game on desktop through the LWJGL3 backend in a 540 by 960 window, after setting the
 * platform to pc.
 */
package yio.tro.vodobanka;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * The desktop start: a portrait window.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(540, 960);
        // Asks for 8-bit color and alpha channels, a 16-bit depth buffer, an 8-bit stencil buffer
        // and no multisampling.
        config.setBackBufferConfig(8, 8, 8, 8, 16, 8, 0);
        YioGdxGame.platformType = PlatformType.pc;
        new Lwjgl3Application(new YioGdxGame(), config);
    }
}
