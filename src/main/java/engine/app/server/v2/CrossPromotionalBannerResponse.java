/*
 * Gson model for a cross-promotional banner: five string fields, each mapped to the JSON key in
 * its @SerializedName. All of them carry @Expose, so a Gson set to exclude fields without that
 * annotation still reads them.
 */
package engine.app.server.v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CrossPromotionalBannerResponse {
  @Expose
  @SerializedName("title")
  public String title;
  @Expose
  @SerializedName("sub_title")
  public String sub_title;
  @Expose
  @SerializedName("button_text")
  public String button_text;
  @Expose
  @SerializedName("click_link")
  public String  click_link;
  @Expose
  @SerializedName("image")
  public String  image;



  /**
   * A null field prints as the text null inside its quotes, for example title='null'.
   */
  @Override public String toString() {
    final StringBuilder sb = new StringBuilder("CrossPromotionalBannerResponse{");
    sb.append("title='").append(title).append('\'');
    sb.append(", sub_title='").append(sub_title).append('\'');
    sb.append(", button_text='").append(button_text).append('\'');
    sb.append(", click_link='").append(click_link).append('\'');
    sb.append(", image='").append(image).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
