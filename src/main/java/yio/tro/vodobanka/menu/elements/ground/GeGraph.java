/*
 * A jittered grid of points joined by horizontal and vertical links is drawn as an animated
 * background. On each move, while enabled, it copies the ground element's view position, moves
 * every point by that origin, animates the links currently on view, and moves the snakes. Links
 * start hidden; showLink or showAllLinks starts a link's fade-in, and links that have faded out
 * are pruned from viewLinks by a repeat. Another repeat spawns snakes in opposite-facing pairs
 * from a random point, drawing them from a pool that reuses dead ones.
 */
package yio.tro.vodobanka.menu.elements.ground;

import java.util.ArrayList;

import yio.tro.vodobanka.YioGdxGame;
import yio.tro.vodobanka.game.gameplay.Direction;
import yio.tro.vodobanka.stuff.GraphicsYio;
import yio.tro.vodobanka.stuff.PointYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RepeatYio;
import yio.tro.vodobanka.stuff.object_pool.ObjectPoolYio;

public class GeGraph {

    GroundElement groundElement;
    /**
     * Indexed [column][row]; every entry is filled by createPoints, and getPoint bounds-checks
     * access.
     */
    public GePoint[][] points;
    public float cellSize;
    public int width, height;
    RectangleYio position;
    /**
     * links holds every grid edge for the graph's lifetime; viewLinks holds only those shown and
     * not yet pruned.
     */
    public ArrayList<GeLink> links, viewLinks;
    /**
     * The second argument given to each RepeatYio is its period: 120 for both removals and 30 for
     * spawning.
     */
    RepeatYio<GeGraph> repeatRemoveDeadLinks, repeatSpawnSnakes, repeatRemoveDeadSnakes;
    ArrayList<GeSnake> snakes;
    /**
     * The pool works on the snakes list itself, so getFreshObject and removeFromExternalList
     * change what moveSnakes iterates.
     */
    ObjectPoolYio<GeSnake> poolSnakes;
    public boolean enabled;


    public GeGraph(GroundElement groundElement) {
        this.groundElement = groundElement;
        cellSize = GraphicsYio.width * 0.05f;
        position = new RectangleYio();
        links = new ArrayList<>();
        viewLinks = new ArrayList<>();
        snakes = new ArrayList<>();
        enabled = true;

        create();
        initRepeats();
        initPools();
    }


    private void initPools() {
        poolSnakes = new ObjectPoolYio<GeSnake>(snakes) {
            @Override
            public GeSnake makeNewObject() {
                return new GeSnake(GeGraph.this);
            }
        };
    }


    private void initRepeats() {
        repeatRemoveDeadLinks = new RepeatYio<GeGraph>(this, 120) {
            @Override
            public void performAction() {
                parent.removeDeadLinks();
            }
        };
        repeatSpawnSnakes = new RepeatYio<GeGraph>(this, 30) {
            @Override
            public void performAction() {
                parent.spawnRandomSnake();
            }
        };
        repeatRemoveDeadSnakes = new RepeatYio<GeGraph>(this, 120) {
            @Override
            public void performAction() {
                parent.removeDeadSnakes();
            }
        };
    }


    void create() {
        // With cellSize at 5% of screen width, this gives about 21 columns; on a screen twice as
        // tall as it is wide, height is about 40 - 1 = 39 rows.
        width = (int) (GraphicsYio.width / cellSize) + 1;
        height = (int) (GraphicsYio.height / cellSize) - 1;

        createPoints();
        createLinks();
    }


    void removeDeadSnakes() {
        for (int i = snakes.size() - 1; i >= 0; i--) {
            GeSnake snake = snakes.get(i);
            if (!snake.alive) {
                poolSnakes.removeFromExternalList(snake);
            }
        }
    }


    void spawnRandomSnake() {
        GePoint p = getRandomPoint();
        int direction = YioGdxGame.random.nextInt(4);
        spawnSnake(p, direction);
        // Rotating by 2 of the 4 directions sends the second snake the opposite way from the same
        // point.
        spawnSnake(p, Direction.rotate(direction, 2));
    }


    private void spawnSnake(GePoint point, int direction) {
        GeSnake freshObject = poolSnakes.getFreshObject();
        freshObject.spawn(point, direction);
    }


    private GePoint getRandomPoint() {
        int i = YioGdxGame.random.nextInt(width);
        int j = YioGdxGame.random.nextInt(height);
        return points[i][j];
    }


    public void showAllLinks() {
        for (GeLink link : links) {
            showLink(link);
        }
    }


    private void createLinks() {
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                // Each point links only to its right and upper neighbours, so each adjacent pair
                // is linked exactly once: for 21 by 39 that is 20·39 + 21·38 = 1578 links.
                if (i < width - 1) {
                    addLink(points[i][j], points[i + 1][j]);
                }
                if (j < height - 1) {
                    addLink(points[i][j], points[i][j + 1]);
                }
            }
        }
    }


    private void createPoints() {
        points = new GePoint[width][height];
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                points[i][j] = new GePoint(this);
                points[i][j].i = i;
                points[i][j].j = j;
                // The offset is from the graph origin, with rows starting one cell up; each axis
                // is then jittered by up to ±4% of cellSize.
                points[i][j].delta.set(i * cellSize, cellSize + j * cellSize);
                points[i][j].delta.x += (YioGdxGame.random.nextDouble() * 2 - 1) * 0.04 * cellSize;
                points[i][j].delta.y += (YioGdxGame.random.nextDouble() * 2 - 1) * 0.04 * cellSize;
            }
        }
    }


    public void showLink(GeLink geLink) {
        // A link that has faded out but is not yet pruned is still in viewLinks, so it cannot be
        // shown again until removeDeadLinks runs.
        if (viewLinks.contains(geLink)) return;
        geLink.onShow();
        viewLinks.add(geLink);
    }


    private void removeDeadLinks() {
        for (int i = viewLinks.size() - 1; i >= 0; i--) {
            GeLink geLink = viewLinks.get(i);
            if (!geLink.alive) {
                viewLinks.remove(geLink);
            }
        }
    }


    public GeLinkType getRandomLinkType() {
        double v = YioGdxGame.random.nextDouble();
        // Gives 85% walls, 10% doors and 5% windows.
        if (v < 0.85) return GeLinkType.wall;
        if (v < 0.95) return GeLinkType.door;
        return GeLinkType.window;
    }


    public void addLink(GePoint one, GePoint two) {
        GeLink link = new GeLink(this);
        link.setOne(one);
        link.setTwo(two);

        link.setType(getRandomLinkType());
        link.updateMetrics();

        links.add(link);
        // Both endpoints record the link so that GePoint.getAdjoinedLink can find it from either
        // side.
        one.adjoinedLinks.add(link);
        two.adjoinedLinks.add(link);
    }


    public void move() {
        // A disabled graph freezes everything, including the repeat timers.
        if (!enabled) return;

        // The origin is updated first so points use this frame's position, and links then take
        // their midpoints from the moved points.
        updatePosition();
        movePoints();
        moveLinks();
        moveSnakes();

        repeatRemoveDeadLinks.move();
        repeatSpawnSnakes.move();
        repeatRemoveDeadSnakes.move();
    }


    private void moveSnakes() {
        for (GeSnake snake : snakes) {
            snake.move();
        }
    }


    public GePoint getPoint(int i, int j) {
        // Returns null for any index outside the grid, which is how neighbour lookups detect
        // edges.
        if (i < 0) return null;
        if (j < 0) return null;
        if (i >= width) return null;
        if (j >= height) return null;
        return points[i][j];
    }


    private void moveLinks() {
        // Only links on view are moved, so hidden links keep stale view positions.
        for (GeLink geLink : viewLinks) {
            geLink.move();
        }
    }


    private void movePoints() {
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                points[i][j].move();
            }
        }
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    private void updatePosition() {
        position.setBy(groundElement.getViewPosition());
    }
}
