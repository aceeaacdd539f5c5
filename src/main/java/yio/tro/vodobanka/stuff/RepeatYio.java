package yio.tro.vodobanka.stuff;

/**
 * Calls performAction() once every `frequency` calls of move(). The action usually calls a method
 * of parent.
 */
public abstract class RepeatYio<T> {

    protected T parent;
    int frequency;
    int countDown;


    public RepeatYio(T parent, int frequency) {
        this.parent = parent;
        this.frequency = frequency;
        countDown = frequency;
    }


    public void move() {
        countDown--;
        if (countDown <= 0) {
            countDown = frequency;
            performAction();
        }
    }


    public abstract void performAction();


    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }


    public void setFrequency(int frequency) {
        this.frequency = frequency;
        if (countDown > frequency) {
            countDown = frequency;
        }
    }

}
