package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.project.ProjectClearTask;
import app.project.ProjectCountTask;
import app.project.ProjectManager;
import app.scan2.DeviceConnectionManager;
import app.scan2.ResultCache;

/**
 * The projects and the device state, shared by the main page, the model store and the project
 * display page.
 */
public class ModelStoreViewModel extends AndroidViewModel {

    public ProjectManager projectManager;

    public DeviceConnectionManager deviceMonitor;

    public ResultCache resultCache;

    public ModelStoreViewModel(Application application) {
        super(application);
        projectManager = ProjectManager.getInstance(application);
        // One connection manager per process, so its listeners are added to the SDK only once; one
        // result cache per screen, so a project display never shares the zip of an earlier one.
        if (DeviceConnectionManager.instance == null) {
            // Created only when no instance exists yet; later view models reuse it.
            DeviceConnectionManager.instance = new DeviceConnectionManager(application);
        }
        deviceMonitor = DeviceConnectionManager.instance;
        resultCache = new ResultCache(application);
    }

    public String getUsbType() {
        // Goes through the shared connection manager, so every screen using this view model reads
        // the same device.
        return deviceMonitor.sdk.scanContext.getDeviceUsbType();
    }

    public void renameProject(String projectPath, String name) {
        projectManager.renameProject(projectPath, name);
    }

    /**
     * Recounts the projects and recomputes the storage they use.
     */
    public void refreshModels() {
        // The count task is queued before the clear task; whether one waits for the other rests on
        // the executor.
        projectManager.executor.execute(new ProjectCountTask(projectManager));
        projectManager.executor.execute(new ProjectClearTask(projectManager));
    }
}
