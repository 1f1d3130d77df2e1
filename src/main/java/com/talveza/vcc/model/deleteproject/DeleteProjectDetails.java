package com.talveza.vcc.model.deleteproject;

/**
 * Body of DeleteProject; the app reads none of its content.
 */
public class DeleteProjectDetails {
}
