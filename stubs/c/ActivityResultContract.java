// Stands in for androidx.activity.result.contract.ActivityResultContract (under the minified package c).
package c;

public abstract class ActivityResultContract<I, O>
    extends androidx.activity.result.contract.ActivityResultContract<I, O> {
}
