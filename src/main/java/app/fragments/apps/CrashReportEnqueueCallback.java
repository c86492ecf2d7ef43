/*
 * Two task callbacks share one target field. then() turns a task outcome into a Boolean: on
 * success it logs the report id, tries to delete the report file and returns true; on failure it
 * logs the task's exception and returns false. onFailure() prints the exception, shows a message
 * on the SplashFragment target and then moves it to the next screen.
 */
package app.fragments.apps;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import utils.MessageHelper;

/**
 * then() handles the outcome of the crash-report task. onFailure() is a failure listener whose
 * target must be a SplashFragment.
 */
public final class CrashReportEnqueueCallback implements OnFailureListener, Continuation<Object, Object> {
    public final Object target;

    public CrashReportEnqueueCallback(Object obj) {
        this.target = obj;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task<Object> task) {
        boolean successful = task.isSuccessful();
        boolean z = true;
        if (successful) {
            ec.a0_2 report = (ec.a0_2) task.getResult();
            bc.e_2 logger = bc.e_2.t;
            // report.c() is only used in the log line; report.b() supplies the file removed next.
            logger.g("Crashlytics report successfully enqueued to DataTransport: " + report.c());
            File reportFile = report.b();
            // A failed delete is logged through m but leaves the result true.
            if (reportFile.delete()) {
                logger.g("Deleted report file: " + reportFile.getPath());
            } else {
                logger.m("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
        } else {
            io.sentry.android.core.SentryLogcatAdapter.e("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            z = false;
        }
        return Boolean.valueOf(z);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        SplashFragment splashFragment = (SplashFragment) this.target;
        Intrinsics.checkNotNullParameter(splashFragment, "splashFragment");
        e.printStackTrace();
        MessageHelper.showMessage(splashFragment, "Unable to update the app. Please try again later");
        splashFragment.goToNextScreen();
    }
}
