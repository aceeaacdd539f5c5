package yio.tro.vodobanka.stuff;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Clips drawing to a shape through the stencil buffer: begin(), draw the mask shape (e.g. with a
 * ShapeRenderer), batch.begin(), continueAfterBatchBegin(), draw the clipped contents, end(batch).
 */
public class Masking {


    /**
     * Shapes drawn after this go only into the stencil buffer, not to the screen.
     */
    public static void begin() {
        Gdx.gl.glEnable(GL20.GL_STENCIL_TEST);
        Gdx.gl.glStencilMask(0xFF);
        Gdx.gl.glClearStencil(0);
        Gdx.gl.glClear(GL20.GL_STENCIL_BUFFER_BIT);
        Gdx.gl.glColorMask(false, false, false, false);
        Gdx.gl.glStencilFunc(GL20.GL_ALWAYS, 1, 0xFF);
        Gdx.gl.glStencilOp(GL20.GL_REPLACE, GL20.GL_REPLACE, GL20.GL_REPLACE);
    }


    /**
     * From here on only pixels inside the mask are drawn.
     */
    public static void continueAfterBatchBegin() {
        Gdx.gl.glColorMask(true, true, true, true);
        Gdx.gl.glStencilMask(0x00);
        Gdx.gl.glStencilFunc(GL20.GL_EQUAL, 1, 0xFF);
    }


    /**
     * Flushes the clipped contents, then drawing is unclipped again.
     */
    public static void end(Batch batch) {
        batch.flush();
        Gdx.gl.glStencilMask(0xFF);
        Gdx.gl.glDisable(GL20.GL_STENCIL_TEST);
    }
}
