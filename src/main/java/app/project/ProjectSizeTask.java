/*
 * Abstract contract for size calculation, implemented by ProjectSizeCalculator.
 */
package app.project;

public abstract class ProjectSizeTask {
    public abstract void calculate(boolean calculating, ProjectManager.EmptyCallback callback);

}
