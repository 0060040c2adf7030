// Interim, until the grown-ups area joins VersionCheckJob: the form ResetAction kind 1 builds (config,
// state, continuation) as a launch block; it checks nothing.
package app.install;
public final class VersionCheckJob implements E1.e_2 {
    public VersionCheckJob(app.update.UpdateConfig config, z.X_2 state, Object completion) {
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return r1.n_2.a;
    }
}
