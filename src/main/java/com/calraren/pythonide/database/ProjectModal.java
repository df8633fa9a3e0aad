package com.calraren.pythonide.database;

/**
 * One row of user_projects as the project list shows it, with the lock flag that the paywall gives
 * it. The code and last-modified date that readProjects hands in are not shown, so not kept.
 */
public class ProjectModal {

    private final int id;
    private final String projectTitle;
    private final String projectDescription;
    private final boolean projectLocked;

    public ProjectModal(int id, String projectTitle, String projectDescription, String projectCode,
                        String lastModified, boolean projectLocked) {
        this.id = id;
        this.projectTitle = projectTitle;
        this.projectDescription = projectDescription;
        this.projectLocked = projectLocked;
    }

    public int getId() {
        return id;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public String getProjectDescription() {
        return projectDescription;
    }

    // DBHandler.getProjectLanguage reads no row, so a handler without a context serves.
    public String getProjectLanguage() {
        return new DBHandler(null).getProjectLanguage(id);
    }

    public boolean isProjectLocked() {
        return projectLocked;
    }
}
