/*
 * Models the spinning disc at the centre of the knife mini game. onStart puts the disc and its
 * decorations at the screen centre and starts the appear factor. Each move then grows the radius
 * from that factor, turns the disc and every decoration by deltaAngle, and speeds the turn up
 * toward a cap. Knives read deltaAngle and position each frame so they stay fixed to the disc.
 */
package yio.tro.vodobanka.menu.elements.mini_games.knifes;

import java.util.ArrayList;

import yio.tro.vodobanka.Yio;
import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.stuff.CircleYio;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.factor_yio.FactorYio;

public class MgKnRoller {

    MigaKnives migaKnives;
    public CircleYio position;
    public ArrayList<MgKnDecor> decorations;
    double deltaAngle;
    double maxSpeed;
    double gravity;
    FactorYio appearFactor;
    float maxRadius;


    public MgKnRoller(MigaKnives migaKnives) {
        this.migaKnives = migaKnives;
        position = new CircleYio();
        initDecorations();
        deltaAngle = 0.02;
        maxSpeed = 0.06;
        // gravity is 0.06 / 2000 = 0.00003 per move, so deltaAngle climbs from 0.02 to the 0.06
        // cap after about 1334 moves.
        gravity = maxSpeed / 2000;
        appearFactor = new FactorYio();
        // The fully grown disc has a radius of 40% of the screen width.
        maxRadius = GraphicsYio.width * 0.4f;
    }


    private void initDecorations() {
        decorations = new ArrayList<MgKnDecor>();
        for (int i = 0; i < 5; i++) {
            MgKnDecor decor = new MgKnDecor();
            decor.position.angle = Yio.getRandomAngle();
            decor.index = YioGdxGame.random.nextInt(7);
            // An index of 4 to 6 gets a one-in-three chance of being rerolled over 0 to 6, so the
            // lower indices turn up somewhat more often.
            if (decor.index >= 4 && YioGdxGame.random.nextDouble() < 0.33) {
                decor.index = YioGdxGame.random.nextInt(7);
            }
            decorations.add(decor);
        }
    }


    void move() {
        moveAppear();
        rotate();
        // Gravity is applied after rotate, so the first move turns the disc by the initial 0.02.
        applyGravity();
    }


    private void applyGravity() {
        deltaAngle += gravity;
        if (deltaAngle > maxSpeed) deltaAngle = maxSpeed;
    }


    private void moveAppear() {
        // Radius is rewritten only when appearFactor.move() returns true, and the decorations are
        // kept at the same radius as the disc.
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
            // Decorations take their centre from the disc, so onStart must set the centre before
            // the first move.
            decor.position.center.setBy(position.center);
        }

        appearFactor.appear(3, 1);
    }


    private void rotate() {
        position.angle -= deltaAngle;
        for (MgKnDecor decor : decorations) {
            decor.position.angle -= deltaAngle;
        }
    }

}
