/*
 * Holds an immutable phone-number field as a CompositeField. It has a region-code part (first
 * title, placeholder, choices and featured choices), a number part (second title and placeholder),
 * and a list value with a default list. Instances are made only through the nested builder, whose
 * build call requires an id and passes every stored property to the private constructor. equals
 * compares against any CompositeField through its getters, and hashCode mixes the same eleven
 * fields.
 */
package com.bradador.crewmanagement.form2;

import java.util.List;

final class PhoneInputFieldValue extends CompositeField {
  /**
   * Only id is sure to be non-null, since setId rejects null and build refuses a missing id; every
   * other field may be null.
   */
  private final String id;
  private final String title;
  private final String placeholder;
  private final String regionCodeTitle;
  private final String regionCodePlaceholder;
  private final List<String> regionCodes;
  private final List<String> featuredRegionCodes;
  private final String phoneNumberTitle;
  private final String phoneNumberPlaceholder;
  /**
   * Lists are kept as the references handed to the builder, not copies, so later changes to them
   * show through the getters and through equality.
   */
  private final List<String> value;
  private final List<String> defaultValue;

  @Override
  public String getPlaceholder() {
    return placeholder;
  }

  @Override
  public List<String> getDefaultValues() {
    return defaultValue;
  }

  @Override
  public List<String> getFeaturedChoices() {
    return featuredRegionCodes;
  }

  /**
   * Any CompositeField can match, not just this class. Region-code properties are matched to the
   * first title, placeholder and choices, and number properties to the second; each nullable
   * property counts as equal when both sides are null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CompositeField) {
      CompositeField that = (CompositeField) o;
      // id is dereferenced directly because it is never null here; if that.getId() is null the
      // comparison is simply false.
      return this.id.equals(that.getId())
           && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
           && (this.placeholder == null ? that.getPlaceholder() == null : this.placeholder.equals(that.getPlaceholder()))
           && (this.regionCodeTitle == null ? that.getFirstTitle() == null : this.regionCodeTitle.equals(that.getFirstTitle()))
           && (this.regionCodePlaceholder == null ? that.getFirstPlaceholder() == null : this.regionCodePlaceholder.equals(that.getFirstPlaceholder()))
           && (this.regionCodes == null ? that.getChoices() == null : this.regionCodes.equals(that.getChoices()))
           && (this.featuredRegionCodes == null ? that.getFeaturedChoices() == null : this.featuredRegionCodes.equals(that.getFeaturedChoices()))
           && (this.phoneNumberTitle == null ? that.getSecondTitle() == null : this.phoneNumberTitle.equals(that.getSecondTitle()))
           && (this.phoneNumberPlaceholder == null ? that.getSecondPlaceholder() == null : this.phoneNumberPlaceholder.equals(that.getSecondPlaceholder()))
           && (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()))
           && (this.defaultValue == null ? that.getDefaultValues() == null : this.defaultValue.equals(that.getDefaultValues()));
    }
    return false;
  }

  @Override
  public String getSecondPlaceholder() {
    return phoneNumberPlaceholder;
  }

  @Override
  public String getSecondTitle() {
    return phoneNumberTitle;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getFirstPlaceholder() {
    return regionCodePlaceholder;
  }

  /**
   * Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 then XORs
   * in the field's hash, with null adding 0 and int overflow wrapping. With only id set, each
   * later step just multiplies, so field order still shapes the result.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (placeholder == null) ? 0 : placeholder.hashCode();
    h *= 1000003;
    h ^= (regionCodeTitle == null) ? 0 : regionCodeTitle.hashCode();
    h *= 1000003;
    h ^= (regionCodePlaceholder == null) ? 0 : regionCodePlaceholder.hashCode();
    h *= 1000003;
    h ^= (regionCodes == null) ? 0 : regionCodes.hashCode();
    h *= 1000003;
    h ^= (featuredRegionCodes == null) ? 0 : featuredRegionCodes.hashCode();
    h *= 1000003;
    h ^= (phoneNumberTitle == null) ? 0 : phoneNumberTitle.hashCode();
    h *= 1000003;
    h ^= (phoneNumberPlaceholder == null) ? 0 : phoneNumberPlaceholder.hashCode();
    h *= 1000003;
    h ^= (value == null) ? 0 : value.hashCode();
    h *= 1000003;
    h ^= (defaultValue == null) ? 0 : defaultValue.hashCode();
    return h;
  }

  @Override
  public String getFirstTitle() {
    return regionCodeTitle;
  }

  @Override
  public List<String> getChoices() {
    return regionCodes;
  }

  @Override
  public String toString() {
    return "PhoneInputField{"
         + "id=" + id + ", "
         + "title=" + title + ", "
         + "placeholder=" + placeholder + ", "
         + "regionCodeTitle=" + regionCodeTitle + ", "
         + "regionCodePlaceholder=" + regionCodePlaceholder + ", "
         + "regionCodes=" + regionCodes + ", "
         + "featuredRegionCodes=" + featuredRegionCodes + ", "
         + "phoneNumberTitle=" + phoneNumberTitle + ", "
         + "phoneNumberPlaceholder=" + phoneNumberPlaceholder + ", "
         + "value=" + value + ", "
         + "defaultValue=" + defaultValue
         + "}";
  }

  /**
   * Private so the nested builder is the only way to create an instance; it stores its arguments
   * without checks, relying on build to have verified id.
   */
  private PhoneInputFieldValue(
      String id,
      String title,
      String placeholder,
      String regionCodeTitle,
      String regionCodePlaceholder,
      List<String> regionCodes,
      List<String> featuredRegionCodes,
      String phoneNumberTitle,
      String phoneNumberPlaceholder,
      List<String> value,
      List<String> defaultValue) {
    this.id = id;
    this.title = title;
    this.placeholder = placeholder;
    this.regionCodeTitle = regionCodeTitle;
    this.regionCodePlaceholder = regionCodePlaceholder;
    this.regionCodes = regionCodes;
    this.featuredRegionCodes = featuredRegionCodes;
    this.phoneNumberTitle = phoneNumberTitle;
    this.phoneNumberPlaceholder = phoneNumberPlaceholder;
    this.value = value;
    this.defaultValue = defaultValue;
  }

  @Override
  public List<String> getValue() {
    return value;
  }

  static final class PhoneInputFieldValueBuilder extends CompositeField.Builder {
    /**
     * Staging state: each field starts null and holds whatever the last setter call stored until
     * build reads it.
     */
    private String id;
    private String title;
    private String placeholder;
    private String regionCodeTitle;
    private String regionCodePlaceholder;
    private List<String> regionCodes;
    private List<String> featuredRegionCodes;
    private String phoneNumberTitle;
    private String phoneNumberPlaceholder;
    private List<String> value;
    private List<String> defaultValue;

    /**
     * Fails fast with NullPointerException, so a null id is reported at the call that passed it
     * rather than later at build.
     */
    @Override
    public Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    /**
     * Setters return this, typed as CompositeField.Builder, so calls can be chained; every setter
     * except setId accepts null.
     */
    @Override
    public Builder setFeaturedChoices(List<String> featuredRegionCodes) {
      this.featuredRegionCodes = featuredRegionCodes;
      return this;
    }

    @Override
    public Builder setChoices(List<String> regionCodes) {
      this.regionCodes = regionCodes;
      return this;
    }

    @Override
    public Builder setPlaceholder(String placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public Builder setFirstPlaceholder(String regionCodePlaceholder) {
      this.regionCodePlaceholder = regionCodePlaceholder;
      return this;
    }

    @Override
    public Builder setFirstTitle(String regionCodeTitle) {
      this.regionCodeTitle = regionCodeTitle;
      return this;
    }

    @Override
    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    @Override
    public Builder setSecondPlaceholder(String phoneNumberPlaceholder) {
      this.phoneNumberPlaceholder = phoneNumberPlaceholder;
      return this;
    }

    @Override
    public Builder setSecondTitle(String phoneNumberTitle) {
      this.phoneNumberTitle = phoneNumberTitle;
      return this;
    }

    @Override
    public Builder setValue(List<String> value) {
      this.value = value;
      return this;
    }

    @Override
    public Builder setDefaultValues(List<String> defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    /**
     * Collects the names of unset required properties, each prefixed with a space. Only id is
     * checked, so without a setId call the message reads Missing required properties: id. Fields
     * are not reset, so later builds see any further setter calls.
     */
    @Override
    public CompositeField build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Argument order must match the constructor's parameter order exactly, since most parameters
      // share the type String or List and a swap would still compile.
      return new PhoneInputFieldValue(
          this.id,
          this.title,
          this.placeholder,
          this.regionCodeTitle,
          this.regionCodePlaceholder,
          this.regionCodes,
          this.featuredRegionCodes,
          this.phoneNumberTitle,
          this.phoneNumberPlaceholder,
          this.value,
          this.defaultValue);
    }
  }

}
