package flc.ast.activity;

/**
 * The last step of a conversion, posted once the converted file is copied: closes the progress
 * dialog and lets a new conversion start.
 */
public class ConvFinishTask implements Runnable {
    private final PlayFormatActivity activity;

    public ConvFinishTask(PlayFormatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.myConvDialog.dismiss();
        activity.isCom = true;
    }
}
