// Stands in for retrofit2.converter.gson.GsonConverterFactory (minified sl.a_2): d = create.
package sl;

import com.google.gson.Gson;
import retrofit2.converter.gson.GsonConverterFactory;

public final class a_2 {
  private a_2() {
  }

  public static GsonConverterFactory d(Gson gson) {
    return GsonConverterFactory.create(gson);
  }
}
