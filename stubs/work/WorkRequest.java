// Stand-in for androidx.work.WorkRequest under the work package: wraps the real request.
package work;

public class WorkRequest {
  final androidx.work.WorkRequest real;

  WorkRequest(androidx.work.WorkRequest real) {
    this.real = real;
  }
}
