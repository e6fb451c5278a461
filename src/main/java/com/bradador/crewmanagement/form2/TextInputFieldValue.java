/*
 * Holds an immutable text field as a TextField, built only through its nested builder, which
 * requires an id and hands the five stored properties to the private constructor. equals accepts
 * any TextField compared through its getters, and hashCode mixes the same five fields.
 */
package com.bradador.crewmanagement.form2;

final class TextInputFieldValue extends TextField {
  private final String id;
  private final String title;
  private final String placeholder;
  private final String value;
  private final String defaultValue;

  @Override
  public String getPlaceholder() {
    return placeholder;
  }

  @Override
  public String getDefaultValue() {
    return defaultValue;
  }

  /**
   * Null-safe for every property except id, which the builder keeps non-null; a TextField of
   * another class matches when all five getters agree.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TextField) {
      TextField that = (TextField) o;
      return this.id.equals(that.getId())
           && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
           && (this.placeholder == null ? that.getPlaceholder() == null : this.placeholder.equals(that.getPlaceholder()))
           && (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()))
           && (this.defaultValue == null ? that.getDefaultValue() == null : this.defaultValue.equals(that.getDefaultValue()));
    }
    return false;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getTitle() {
    return title;
  }

  /**
   * Uses the same field order as equals: start at 1, and for each field multiply by 1000003 then
   * XOR its hash, using 0 for null; int overflow wraps.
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
    h ^= (value == null) ? 0 : value.hashCode();
    h *= 1000003;
    h ^= (defaultValue == null) ? 0 : defaultValue.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "TextInputField{"
         + "id=" + id + ", "
         + "title=" + title + ", "
         + "placeholder=" + placeholder + ", "
         + "value=" + value + ", "
         + "defaultValue=" + defaultValue
         + "}";
  }

  /**
   * Reachable only from the nested builder, so every instance has passed the id check in build.
   */
  private TextInputFieldValue(
      String id,
      String title,
      String placeholder,
      String value,
      String defaultValue) {
    this.id = id;
    this.title = title;
    this.placeholder = placeholder;
    this.value = value;
    this.defaultValue = defaultValue;
  }

  @Override
  public String getValue() {
    return value;
  }

    static final class TextInputFieldValueBuilder extends TextField.Builder {
    /**
     * Each field stays null until its setter is called; setters other than setId accept null and
     * return this for chaining.
     */
    private String id;
    private String title;
    private String placeholder;
    private String value;
    private String defaultValue;

    @Override
      public Builder setDefaultValue(String defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    @Override
      public Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
      public Builder setPlaceholder(String placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
      public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    @Override
      public Builder setValue(String value) {
      this.value = value;
      return this;
    }

    /**
     * Only id is required: without a prior setId the exception message is Missing required
     * properties: id. Fields are not reset, so one builder can produce several equal instances.
     */
    @Override
      public TextField build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new TextInputFieldValue(
          this.id,
          this.title,
          this.placeholder,
          this.value,
          this.defaultValue);
    }
  }

}
