package yio.tro.vodobanka.game.debug;

import java.util.ArrayList;

import yio.tro.vodobanka.stuff.PointYio;

/**
 * Points that debug code wants to see on the field; RenderDebugInfo joins them with lines.
 */
public class DebugInfoManager {

    public ArrayList<PointYio> points;


    public DebugInfoManager() {
        points = new ArrayList<>();
    }


    public void clear() {
        points.clear();
    }

}
