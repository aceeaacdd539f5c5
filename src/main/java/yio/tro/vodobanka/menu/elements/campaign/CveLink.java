/*
 * An undirected connection between two campaign planets that matches either order of its ends. Its
 * thickness follows the first planet's radius, and it counts as visible if either end is visible.
 */
package yio.tro.vodobanka.menu.elements.campaign;

public class CveLink {

    public CvePlanet one;
    public CvePlanet two;


    public CveLink(CvePlanet one, CvePlanet two) {
        this.one = one;
        this.two = two;
    }


    public boolean contains(CvePlanet planet) {
        if (one == planet) return true;
        if (two == planet) return true;

        return false;
    }


    public float getThickness() {
        return one.viewPosition.radius * 0.3f;
    }


    /**
     * This overloads equals with a CveLink parameter instead of overriding Object.equals. As a
     * result, list operations such as ArrayList.contains compare links by identity, not by their
     * ends.
     */
    public boolean equals(CveLink link) {
        if (contains(link.one) && contains(link.two)) return true;

        return false;
    }


    public void setOne(CvePlanet one) {
        this.one = one;
    }


    public void setTwo(CvePlanet two) {
        this.two = two;
    }


    public boolean isVisible() {
        return one.isVisible() || two.isVisible();
    }


    public CvePlanet getOpposite(CvePlanet planet) {
        if (planet == one) return two;
        // Returns null when the planet is neither end.
        if (planet == two) return one;

        return null;
    }
}
