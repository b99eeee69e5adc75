package bean;

import java.io.Serializable;

/**
 * One scan project as listed on the main page; passed to ProjectDisplayActivity as extra
 * "objectBean".
 */
public class ProjectBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the computed one changes whenever fields are added,
     * removed or retyped.
     */
    public String name;

    /**
     * Creation time, "yy/MM/dd HH:mm".
     */
    public String time;

    /**
     * "Face", "Body" or "Obj".
     */
    public String tag;

    public String projectPath;

    /**
     * The project's AlgoDir folder, the SDK output folder.
     */
    public String algoPath;

    /**
     * The AlgoDir/result folder.
     */
    public String resultPath;

    public String thumbnailPath;

    /**
     * Leaves every field null.
     */
    public ProjectBean() {
    }

    public ProjectBean(String name, String time, String tag, String projectPath, String algoPath, String resultPath, String thumbnailPath) {
        this.name = name;
        this.time = time;
        this.tag = tag;
        this.projectPath = projectPath;
        this.algoPath = algoPath;
        this.resultPath = resultPath;
        this.thumbnailPath = thumbnailPath;
    }
}
