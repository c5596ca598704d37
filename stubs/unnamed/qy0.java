// Stands in for kotlinx.coroutines.Job (second short name, the job kept in a slot).
package unnamed;

public interface qy0 extends yy0 {
}
