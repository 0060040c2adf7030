package app.lab;

// The steps a lab button can pick (DispatchAction index 1); no toy offers them.
public enum LabStep {
}
