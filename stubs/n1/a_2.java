// Stand-in for a Room-internal type that app.crop.CropLambda's kind 2 casts to and never uses.
package n1;

public final class a_2 {
}
