/*
 * Models the central spinning disc. onStart centers it on the screen and starts the appear
 * animation, which grows it to 0.3 of the screen width, and each tick it turns by deltaAngle,
 * which speeds up until capped. Obstacles read deltaAngle to ride along, and the head reads
 * position to place itself on the rim. Three decorations are turned and resized with the disc.
 */
package yio.tro.vodobanka.menu.elements.mini_games.jumper;

import java.util.ArrayList;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.menu.elements.mini_games.knifes.MgKnDecor;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class MgJuRoller {

    FactorYio appearFactor;
    MigaJumper migaJumper;
    public CircleYio position;
    double deltaAngle;
    /**
     * Decorations reuse MgKnDecor and share the roller's center, radius and spin.
     */
    public ArrayList<MgKnDecor> decorations;
    float maxRadius;
    double maxSpeed;


    public MgJuRoller(MigaJumper migaJumper) {
        this.migaJumper = migaJumper;
        position = new CircleYio();
        initDecorations();
        deltaAngle = 0.02;
        maxSpeed = 0.06;
        gravity = maxSpeed / 4000;
        appearFactor = new FactorYio();
        maxRadius = GraphicsYio.width * 0.3f;
    }


    private void initDecorations() {
        decorations = new ArrayList<>();

        for (int i = 0; i < 3; i++) {
            MgKnDecor decor = new MgKnDecor();
            decor.position.angle = Yio.getRandomAngle();
            // Each index is drawn from 0 to 6.
            decor.index = YioGdxGame.random.nextInt(7);
            if (decor.index >= 4 && YioGdxGame.random.nextDouble() < 0.33) { // reroll some of the higher indices
                decor.index = YioGdxGame.random.nextInt(7);
            }
            decorations.add(decor);
        }
    }


    void move() {
        moveAppear();
        rotate();
        applyGravity();
    }


    double gravity;
    private void applyGravity() {
        // gravity is 0.06 / 4000 = 0.000015 per tick, so deltaAngle climbs from 0.02 to the 0.06
        // cap in about 2667 ticks.
        deltaAngle += gravity;
        if (deltaAngle > maxSpeed) {
            deltaAngle = maxSpeed;
        }
    }


    private void moveAppear() {
        // Radius and decoration sizes change only on ticks where appearFactor.move() returns true.
        if (!appearFactor.move()) return;
        position.radius = appearFactor.get() * maxRadius;
        for (MgKnDecor decor : decorations) {
            decor.position.setRadius(position.radius);
        }
    }


    void destroy() {
        appearFactor.destroy(1, 3);
    }


    void onStart() {
        position.center.x = GraphicsYio.width / 2;
        position.center.y = GraphicsYio.height / 2;
        for (MgKnDecor decor : decorations) {
            decor.position.center.setBy(position.center);
        }

        appearFactor.appear(3, 1);
    }


    private void rotate() {
        // Decorations turn by the same deltaAngle, so they keep their places on the disc.
        position.angle += deltaAngle;
        for (MgKnDecor decor : decorations) {
            decor.position.angle += deltaAngle;
        }
    }
}
