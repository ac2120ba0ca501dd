/*
 * Converts a vehicle record to and from the wire format under type id 210. parseField fills one
 * wire field per call, and writeTo checks the required values and writes them after the type id.
 * appendFields produces the redacted text that toString returns. model, color, numberPlate,
 * maxPassengers and year are required by both isInitialized and writeTo. options is the only
 * repeated field: it grows by one entry for each field 7 read, and copy gives it its own list.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.theme.model.ThemeVariant;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Car implements Message2 {
  public String model;
  public String color;
  public String numberPlate;
  public Integer maxPassengers;
  public List options;
  public Integer year;
  public String label;
  public String imageUrl;
  public VehicleType2 vehicleType;

  /**
   * This is a shallow copy: strings, boxed numbers and the enum are shared between the two cars.
   * options gets a new ArrayList, so adding to or removing from one car's list leaves the other
   * unchanged. The option objects inside the lists are still shared.
   */
  public final Car copy() {
    Car car = new Car();
    car.model = model;
    car.color = color;
    car.numberPlate = numberPlate;
    car.maxPassengers = maxPassengers;
    if (options != null) {
      car.options = new ArrayList<>(options);
    }
    car.year = year;
    car.label = label;
    car.imageUrl = imageUrl;
    car.vehicleType = vehicleType;
    return car;
  }

  @Override
  public final int getId() {
    return 210;
  }

  @Override
  public final boolean isInitialized() {
    return model != null
        && color != null
        && numberPlate != null
        && maxPassengers != null
        && year != null;
  }

  @Override
  public final boolean parseField(MessageReader reader, BaseViewController viewController, int fieldId)
      throws IOException {
    switch(fieldId) {
      case 3: {
        this.model = reader.readString();
        return true;
      }
      case 4: {
        this.color = reader.readString();
        return true;
      }
      case 5: {
        this.numberPlate = reader.readString();
        return true;
      }
      case 6: {
        this.maxPassengers = reader.readInt32();
        return true;
      }
      case 7: {
        // The list is created on the first field 7 and appended to afterwards. Three option
        // entries on the wire give a list of three in wire order. With none, options stays null.
        if(this.options == null) {
          this.options = new ArrayList();
        }

        // Whatever fromCode returns is added, including null. writeTo skips null entries, so those
        // are not written back.
        this.options.add(CarOption.fromCode(reader.readInt32()));
        return true;
      }
      case 8: {
        this.year = reader.readInt32();
        return true;
      }
      case 9: {
        this.label = reader.readString();
        return true;
      }
      case 10: {
        this.imageUrl = reader.readString();
        return true;
      }
      case 11: {
        this.vehicleType = VehicleType2.fromCode(reader.readInt32());
        return true;
      }
    }

    return false;
  }

  @Override
  public final void writeTo(MessageWriter delegate, boolean packedNested, Class clazz) throws IOException {
    // Any class other than Car or null is rejected before the type id is written.
    if(clazz != null && !clazz.equals(Car.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(Car.class), " does not extends ", String.valueOf(clazz)));
    }

    // A null class means this type's own fields are written.
    clazz = clazz == null || clazz.equals(Car.class) ? null : clazz;
    delegate.writeEnum(1, this.getId());
    // Given the check above, clazz is always null here, so this branch always runs.
    if(clazz == null) {
      if(this.model == null) {
        throw new RequiredFieldException("Car", "model");
      }
      delegate.writeString(3, this.model);
      if(this.color == null) {
        throw new RequiredFieldException("Car", "color");
      }
      delegate.writeString(4, this.color);
      if(this.numberPlate == null) {
        throw new RequiredFieldException("Car", "numberPlate");
      }
      delegate.writeString(5, this.numberPlate);
      if(this.maxPassengers == null) {
        throw new RequiredFieldException("Car", "maxPassengers");
      }
      delegate.writeEnum(6, this.maxPassengers.intValue());
      // Each non-null option is written as its own field 7. A null or empty list writes nothing.
      if(this.options != null) {
        for(Object object: this.options) {
          CarOption carOption = (CarOption)object;
          if(carOption != null) {
            delegate.writeInt32(7, carOption.code);
          }
        }
      }

      if(this.year == null) {
        throw new RequiredFieldException("Car", "year");
      }
      delegate.writeEnum(8, this.year.intValue());
      if(this.label != null) {
        delegate.writeString(9, this.label);
      }
      if(this.imageUrl != null) {
        delegate.writeString(10, this.imageUrl);
      }
      // label, imageUrl and vehicleType are optional and are left out when null.
      if(this.vehicleType != null) {
        delegate.writeInt32(11, this.vehicleType.code);
      }
    }
  }

  @Override
  public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
    textBuilder.append("Car{");
    if(themeVariant.hasDefault()) {
      textBuilder.append("..}");
      return;
    }

    // options is the only field passed through redactList. Fields marked * are the required ones.
    k4_2 fieldAppender = new k4_2(0x3, textBuilder, themeVariant);
    fieldAppender.h(3, "model*", Redaction.redactText(1, this.model));
    fieldAppender.h(4, "color*", Redaction.redactText(1, this.color));
    fieldAppender.h(5, "numberPlate*", Redaction.redactText(1, this.numberPlate));
    fieldAppender.f("maxPassengers*", 6, Redaction.redactValue(1, this.maxPassengers));
    fieldAppender.g("options", Redaction.redactList(this.options), 7);
    fieldAppender.f("year*", 8, Redaction.redactValue(1, this.year));
    fieldAppender.h(9, "label", Redaction.redactText(1, this.label));
    fieldAppender.h(10, "imageUrl", Redaction.redactText(1, this.imageUrl));
    fieldAppender.f("vehicleType", 11, Redaction.redactValue(1, this.vehicleType));
    textBuilder.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    this.appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
    return textBuilder.toString();
  }
}
