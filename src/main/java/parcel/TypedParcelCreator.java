/*
 * Rebuilds thirty parcelable types from tagged parcel data and allocates typed arrays for them.
 * Each instance handles one type, picked by the kind number it was built with. Both newArray and
 * createFromParcel switch on that number: kinds 0 to 28 each name a type, and every other value
 * falls to a last shared type, so the two switches must stay in step. Each decoding branch gets an
 * end offset from ParcelReader.validateHeader, reads headers until the data position reaches it,
 * and routes each field by the id in the header's low 16 bits. It then calls ensureAtEnd and
 * passes the collected locals to the type's constructor. The static writeToParcel emits the
 * request type that kind 26 reads, using the same ids.
 */
package parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.VersionInfoParcel;

import java.util.ArrayList;

import readers.ParcelReader;

/**
 * Parcelable creator shared by many parcel types; {@link #kind} selects which type is read or allocated.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selects the type for both newArray and createFromParcel. It is fixed at construction, so one
     * instance serves a single type for its whole life. Values 0 through 28 select distinct types,
     * and any other int, negatives included, selects the BinderFlagsParcel branch in both methods.
     */
    public final int kind;

    /**
     * Stores the kind with no range check. An out-of-range number is not rejected here; it maps to
     * the default branch of each switch, so it yields BinderFlagsParcel arrays and objects.
     */
    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Serialises a ServiceRequestParcel as one tagged object, each field under its own id. These
     * ids, 1 to 8 and then 10 to 15, are exactly the ones the kind 26 branch of createFromParcel
     * dispatches on. If an id changed on one side only, the reader would route that field to
     * skipField and keep its default for the value, so the two must be edited together.
     */
    public static void writeToParcel(requests.ServiceRequestParcel request, Parcel parcel, int flags) {
        // The position returned here is kept in headerStart and handed back to finishObjectHeader
        // after the last field, so every field write for this object has to sit between these two
        // calls.
        int headerStart = writers.ParcelWriter.beginObjectHeader(parcel, 20293);
        writers.ParcelWriter.writeInt(parcel, 1, request.version);
        writers.ParcelWriter.writeInt(parcel, 2, request.serviceId);
        writers.ParcelWriter.writeInt(parcel, 3, request.clientVersion);
        writers.ParcelWriter.writeString(parcel, 4, request.packageName);
        writers.ParcelWriter.writeBinder(parcel, 5, request.binder);
        // The scopes array, the account and both entry arrays are written with the caller's flags
        // passed through unchanged; the plain ints, strings, binder and bundle take no flags.
        writers.ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
        writers.ParcelWriter.writeBundle(parcel, 7, request.extras);
        writers.ParcelWriter.writeParcelable(parcel, 8, request.account, flags);
        // Id 9 is skipped: the numbering jumps from the account at 8 to the entries at 10. This
        // matches the reader, which has no id 9 case and would send such a field to skipField.
        writers.ParcelWriter.writeTypedArray(parcel, 10, request.entries, flags);
        writers.ParcelWriter.writeTypedArray(parcel, 11, request.extraEntries, flags);
        // Booleans and the int at 13 are interleaved by id, 12, 13, 14, and the kind 26 reader
        // hands them to the constructor in that same order.
        writers.ParcelWriter.writeBoolean(parcel, 12, request.enabled);
        writers.ParcelWriter.writeInt(parcel, 13, request.code);
        writers.ParcelWriter.writeBoolean(parcel, 14, request.secondaryEnabled);
        writers.ParcelWriter.writeString(parcel, 15, request.tag);
        // Closes the object opened at the start, using the saved headerStart; any field written
        // after this call would not belong to this object.
        writers.ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Allocates an array of the kind's type with the requested length, every slot null. The case
     * numbers mirror createFromParcel's, so kind 5, for example, gives RequestParcel[] here and a
     * RequestParcel there.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Size is not checked. A negative size makes the array creation throw
        // NegativeArraySizeException, as Java does for any new array, and zero gives an empty
        // array.
        switch (this.kind) {
            case 0:
                return new CodeMessageParcel[size];
            case 1:
                return new ChainedInfoParcel[size];
            case 2:
                return new IntPairParcel[size];
            case 3:
                return new TextParcel[size];
            case 4:
                return new FlagsParcel[size];
            case 5:
                return new RequestParcel[size];
            case 6:
                return new NodeParcel[size];
            case 7:
                return new RecordParcel[size];
            case 8:
                return new EventParcel[size];
            case 9:
                return new IntParcel[size];
            case 10:
                return new intents.IntentInfoParcel[size];
            case 11:
                return new AdOverlayInfoParcel[size];
            case 12:
                return new values.ValueEntryParcel[size];
            case 13:
                return new options.OverlayOptionsParcel[size];
            case 14:
                return new pairs.StringPairParcel[size];
            case 15:
                return new pairs.NamedIntParcel[size];
            case 16:
                return new GoogleSignInAccount[size];
            case 17:
                return new Scope[size];
            case 18:
                return new Status[size];
            case 19:
                return new requests.CallRecordListParcel[size];
            case 20:
                return new requests.CallRecordParcel[size];
            case 21:
                return new requests.AccountRequestParcel[size];
            case 22:
                return new requests.AccountResponseParcel[size];
            case 23:
                return new requests.RequestConfigParcel[size];
            case 24:
                return new requests.ServiceInfoParcel[size];
            case 25:
                return new requests.ExtendedConfigParcel[size];
            case 26:
                return new requests.ServiceRequestParcel[size];
            case 27:
                return new results.ResultParcel[size];
            case 28:
                return new results.VersionedEntryParcel[size];
            // Any kind outside 0 to 28 lands here, the same fallback type that createFromParcel's
            // default branch builds.
            default:
                return new results.BinderFlagsParcel[size];
        }
    }

    /**
     * Reads one object of the kind's type, starting at the parcel's current position. Fields may
     * arrive in any order, because each header is dispatched by id. If an id repeats, the later
     * read overwrites the local, so the last value wins. Fields that never appear keep the initial
     * values of their locals, mostly null, 0 or false.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // The returned offset bounds this object. The loop below compares dataPosition
                // against it, so reading stops at this object's end even when more data follows in
                // the parcel.
                int end = ParcelReader.validateHeader(parcel);
                String text = null;
                int firstInt = 0;
                int secondInt = 0;
                // The test is strictly less-than: once a field read leaves the position at or
                // beyond end, no further header is read. For example, with end at 120 and the
                // position at 120 after the text, the loop stops.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast to char keeps only the low 16 bits of the header as the field id,
                    // while the full header still goes to each reader call. A header whose low
                    // half is 3 selects the text whatever its high half holds.
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            secondInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            text = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            // Any id without a case here, including 0 and 4 upward, is handed to
                            // skipField rather than stored, so it does not end the loop.
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                // Called once, after the loop, with the same end offset the loop used, so it sees
                // the position the last field read left behind.
                ParcelReader.ensureAtEnd(parcel, end);
                // Takes the ints from ids 1 and 2, then the text from id 3. An absent text stays
                // null and absent ints stay 0.
                return new CodeMessageParcel(firstInt, secondInt, text);
            }
            // Five fields: an int at 1, texts at 2 and 3, a nested record of this same type at 4,
            // and a binder at 5.
            case 1: {
                int end = ParcelReader.validateHeader(parcel);
                String firstText = null;
                String secondText = null;
                ChainedInfoParcel nested = null;
                IBinder binder = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            firstText = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            secondText = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            // Id 4 holds another ChainedInfoParcel, read through that type's
                            // CREATOR, so one record can carry a chain of further records as deep
                            // as the data goes. When id 4 is absent, nested stays null and the
                            // chain ends.
                            nested = (ChainedInfoParcel) ParcelReader.readParcelable(parcel, header, ChainedInfoParcel.CREATOR);
                            break;
                        case 5:
                            // The binder is read raw from the header's field and stays null when
                            // id 5 is absent.
                            binder = ParcelReader.readBinder(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Argument order is the int first, then the two texts, the nested record and the
                // binder, which is id order 1 to 5.
                return new ChainedInfoParcel(number, firstText, secondText, nested, binder);
            }
            // Two ints at ids 1 and 2.
            case 2: {
                int end = ParcelReader.validateHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // The nested ifs act as a switch on the id: 1 fills the first int, 2 the
                    // second, and anything else is skipped. The ids are distinct, so the order of
                    // the tests does not change the result.
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            secondInt = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        firstInt = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new IntPairParcel(firstInt, secondInt);
            }
            // Only id 15 is read. Ids 1 to 14 and any others are skipped, so data that lacks id 15
            // yields a TextParcel with a null text.
            case 3: {
                int end = ParcelReader.validateHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 15) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        text = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TextParcel(text);
            }
            // The flags live at ids 2, 3 and 4, and there is no id 1 case; a header with id 1 is
            // skipped like any unknown one. Missing flags default to false.
            case 4: {
                int end = ParcelReader.validateHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 2) {
                        if (field != 3) {
                            if (field != 4) {
                                ParcelReader.skipField(parcel, header);
                            } else {
                                thirdFlag = ParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        firstFlag = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the flags in id order 2, 3, 4.
                return new FlagsParcel(firstFlag, secondFlag, thirdFlag);
            }
            // The widest plain branch here: 24 fields at ids 1 through 24, with no gaps. Bundles,
            // lists, strings and nested parcelables stay null when their id is absent; ints and
            // the long default to 0 and flags to false.
            case 5: {
                int end = ParcelReader.validateHeader(parcel);
                long longValue = 0;
                Bundle bundle = null;
                ArrayList list = null;
                String firstText = null;
                TextParcel textParcel = null;
                Location location = null;
                String secondText = null;
                Bundle secondBundle = null;
                Bundle thirdBundle = null;
                ArrayList secondList = null;
                String thirdText = null;
                String fourthText = null;
                RequestExtrasParcel extrasParcel = null;
                String fifthText = null;
                ArrayList thirdList = null;
                String sixthText = null;
                int firstInt = 0;
                int secondInt = 0;
                boolean firstFlag = false;
                int thirdInt = 0;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                int fourthInt = 0;
                int fifthInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            longValue = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            // Ids 3, 13 and 14 are all bundles read the same way. Only the id
                            // decides which constructor slot each one fills, so swapping two case
                            // bodies would silently swap the bundles.
                            bundle = ParcelReader.readBundle(parcel, header);
                            break;
                        case 4:
                            secondInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            // readList returns a raw ArrayList, and its elements are not
                            // type-checked in this branch. The lists from ids 5, 15 and 22 go to
                            // the constructor as read, or null when absent.
                            list = ParcelReader.readList(parcel, header);
                            break;
                        case 6:
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            thirdInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            firstText = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            // Id 10 nests a TextParcel, the type kind 3 builds, through
                            // TextParcel.CREATOR, so its text arrives inside this object's field.
                            textParcel = (TextParcel) ParcelReader.readParcelable(parcel, header, TextParcel.CREATOR);
                            break;
                        case 11:
                            // Id 11 is a platform Location rebuilt through Location.CREATOR.
                            location = (Location) ParcelReader.readParcelable(parcel, header, Location.CREATOR);
                            break;
                        case 12:
                            secondText = ParcelReader.readString(parcel, header);
                            break;
                        case 13:
                            secondBundle = ParcelReader.readBundle(parcel, header);
                            break;
                        case 14:
                            thirdBundle = ParcelReader.readBundle(parcel, header);
                            break;
                        case 15:
                            secondList = ParcelReader.readList(parcel, header);
                            break;
                        case 16:
                            thirdText = ParcelReader.readString(parcel, header);
                            break;
                        case 17:
                            fourthText = ParcelReader.readString(parcel, header);
                            break;
                        case 18:
                            thirdFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            // Id 19 nests a RequestExtrasParcel through that type's own CREATOR.
                            extrasParcel = (RequestExtrasParcel) ParcelReader.readParcelable(parcel, header, RequestExtrasParcel.CREATOR);
                            break;
                        case 20:
                            fourthInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 21:
                            fifthText = ParcelReader.readString(parcel, header);
                            break;
                        case 22:
                            thirdList = ParcelReader.readList(parcel, header);
                            break;
                        case 23:
                            fifthInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 24:
                            sixthText = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow the ids 1 to 24, not the declaration order of the locals above.
                // For example, the long from id 2 is the second argument and the bundle from id 3
                // the third, while the first string, from id 9, comes ninth.
                return new RequestParcel(firstInt, longValue, bundle, secondInt, list, firstFlag, thirdInt, secondFlag, firstText, textParcel, location, secondText, secondBundle, thirdBundle, secondList, thirdText, fourthText, thirdFlag, extrasParcel, fourthInt, fifthText, thirdList, fifthInt, sixthText);
            }
            // The ids start at 2, with no id 1 case. Id 8 is an array of this same node type, so
            // each node carries its children and the result is a tree.
            case 6: {
                int end = ParcelReader.validateHeader(parcel);
                String text = null;
                NodeParcel[] children = null;
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                int fourthInt = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                boolean seventhFlag = false;
                boolean eighthFlag = false;
                boolean ninthFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            text = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            firstInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            secondInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            thirdInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            fourthInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            // Each child element is built with NodeParcel.CREATOR, so the depth of
                            // the tree is set only by the data; a node without id 8 has null
                            // children, not an empty array.
                            children = (NodeParcel[]) ParcelReader.readTypedArray(parcel, header, NodeParcel.CREATOR);
                            break;
                        case 9:
                            // Ids 9 through 16 are eight further flags, mapped in order to
                            // secondFlag through ninthFlag; firstFlag comes from id 5, between the
                            // ints.
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            thirdFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            fourthFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            fifthFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            sixthFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 14:
                            seventhFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            eighthFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 16:
                            ninthFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order: the text from 2, the ints from 3 and 4, the flag from
                // 5, the ints from 6 and 7, the children from 8, then the flags from 9 to 16.
                return new NodeParcel(text, firstInt, secondInt, firstFlag, thirdInt, fourthInt, children, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag, seventhFlag, eighthFlag, ninthFlag);
            }
            // Four fields: ints at ids 1 and 2, text at 3 and a long at 4.
            case 7: {
                int end = ParcelReader.validateHeader(parcel);
                long longValue = 0;
                String text = null;
                int firstInt = 0;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelReader.skipField(parcel, header);
                                } else {
                                    longValue = ParcelReader.readLong(parcel, header);
                                }
                            } else {
                                text = ParcelReader.readString(parcel, header);
                            }
                        } else {
                            secondInt = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        firstInt = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the long before the text, so its argument order is ids 1,
                // 2, 4, 3 rather than plain id order.
                return new RecordParcel(firstInt, secondInt, longValue, text);
            }
            // Eight fields: text at 1, long at 2, a nested ChainedInfoParcel at 3, a bundle at 4,
            // and four more texts at 5 to 8.
            case 8: {
                int end = ParcelReader.validateHeader(parcel);
                long longValue = 0;
                String fifthText = null;
                String fourthText = null;
                String thirdText = null;
                String secondText = null;
                ChainedInfoParcel info = null;
                Bundle bundle = null;
                String firstText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstText = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            longValue = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            // Id 3 reuses the ChainedInfoParcel type from kind 1, read through its
                            // CREATOR, so an event can carry a whole chain of those records.
                            info = (ChainedInfoParcel) ParcelReader.readParcelable(parcel, header, ChainedInfoParcel.CREATOR);
                            break;
                        case 4:
                            bundle = ParcelReader.readBundle(parcel, header);
                            break;
                        case 5:
                            secondText = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            thirdText = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            fourthText = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            fifthText = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in id order 1 to 8. The string locals are declared in reverse, but
                // only the case mapping decides which id fills which slot.
                return new EventParcel(firstText, longValue, info, bundle, secondText, thirdText, fourthText, fifthText);
            }
            // Only id 2 is read. The number stays 0 when id 2 is absent, and id 1 is skipped like
            // any other unlisted id.
            case 9: {
                int end = ParcelReader.validateHeader(parcel);
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        number = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new IntParcel(number);
            }
            // Ids 2 to 8 are seven strings in order, then an Intent at 9, a binder at 10 and a
            // flag at 11. There is no id 1 case.
            case 10: {
                int end = ParcelReader.validateHeader(parcel);
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                String fifthText = null;
                String sixthText = null;
                String seventhText = null;
                Intent intent = null;
                IBinder binder = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstText = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            secondText = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            thirdText = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            fourthText = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            fifthText = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            sixthText = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            seventhText = ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            // The Intent is read through the platform Intent.CREATOR and stays
                            // null when id 9 is missing.
                            intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case 10:
                            binder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 11:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 2 to 11: the seven strings, then the Intent, binder
                // and flag.
                return new intents.IntentInfoParcel(firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, intent, binder, flag);
            }
            // Overlay branch with 22 fields. The ids run 2 to 14, 16 to 19 and 24 to 28. Ids 15
            // and 20 to 23 have no case, so any such field goes to skipField and is not passed on.
            case 11: {
                int end = ParcelReader.validateHeader(parcel);
                intents.IntentInfoParcel intentInfo = null;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                IBinder thirdBinder = null;
                IBinder fourthBinder = null;
                String firstText = null;
                String secondText = null;
                IBinder fifthBinder = null;
                String thirdText = null;
                VersionInfoParcel adInfo = null;
                String fourthText = null;
                options.OverlayOptionsParcel overlayOptions = null;
                IBinder sixthBinder = null;
                String fifthText = null;
                String sixthText = null;
                String seventhText = null;
                IBinder seventhBinder = null;
                IBinder eighthBinder = null;
                IBinder ninthBinder = null;
                boolean flag = false;
                int firstInt = 0;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Id 2 nests the IntentInfoParcel type that kind 10 builds, through
                            // that type's CREATOR.
                            intentInfo = (intents.IntentInfoParcel) ParcelReader.readParcelable(parcel, header, intents.IntentInfoParcel.CREATOR);
                            break;
                        case 3:
                            // Ids 3 to 6 are four binders, stored in order as firstBinder to
                            // fourthBinder; absent ones stay null.
                            firstBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 4:
                            secondBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 5:
                            thirdBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 6:
                            fourthBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 7:
                            firstText = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            secondText = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            fifthBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 11:
                            firstInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            secondInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 13:
                            thirdText = ParcelReader.readString(parcel, header);
                            break;
                        case 14:
                            // Id 14 is read with VersionInfoParcel.CREATOR from the ads library
                            // rather than through a kind of this creator.
                            adInfo = (VersionInfoParcel) ParcelReader.readParcelable(parcel, header, VersionInfoParcel.CREATOR);
                            break;
                        case 16:
                            fourthText = ParcelReader.readString(parcel, header);
                            break;
                        case 17:
                            // Id 17 nests the OverlayOptionsParcel type that kind 13 builds.
                            overlayOptions = (options.OverlayOptionsParcel) ParcelReader.readParcelable(parcel, header, options.OverlayOptionsParcel.CREATOR);
                            break;
                        case 18:
                            sixthBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 19:
                            fifthText = ParcelReader.readString(parcel, header);
                            break;
                        case 24:
                            sixthText = ParcelReader.readString(parcel, header);
                            break;
                        case 25:
                            seventhText = ParcelReader.readString(parcel, header);
                            break;
                        case 26:
                            // Ids 26 to 28 are the seventh to ninth binders, read after the
                            // strings at 24 and 25.
                            seventhBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 27:
                            eighthBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 28:
                            ninthBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order. The flag from id 8 sits between the texts from 7 and
                // 9, and the ints from 11 and 12 come right after the binder from 10.
                return new AdOverlayInfoParcel(intentInfo, firstBinder, secondBinder, thirdBinder, fourthBinder, firstText, flag, secondText, fifthBinder, firstInt, secondInt, thirdText, adInfo, fourthText, overlayOptions, sixthBinder, fifthText, sixthText, seventhText, seventhBinder, eighthBinder, ninthBinder);
            }
            // Text at id 1 and an int at id 2; the same layout as kind 15, but built into a
            // ValueEntryParcel.
            case 12: {
                int end = ParcelReader.validateHeader(parcel);
                String text = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            number = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        text = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new values.ValueEntryParcel(text, number);
            }
            // Six flags at ids 2, 3, 5, 8, 9 and 10, text at 4, a float at 6 and an int at 7.
            // There is no id 1 case.
            case 13: {
                int end = ParcelReader.validateHeader(parcel);
                float floatValue = 0.0f;
                String text = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                int number = 0;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            text = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            thirdFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            // a float field always occupies four bytes
                            ParcelReader.checkSize(parcel, header, 4);
                            // Unlike every other field in this class, the float is read straight
                            // from the parcel after checkSize rather than through a ParcelReader
                            // read method.
                            floatValue = parcel.readFloat();
                            break;
                        case 7:
                            number = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            fourthFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            fifthFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            sixthFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in id order 2 to 10. The float defaults to 0.0 when id 6 is
                // absent.
                return new options.OverlayOptionsParcel(firstFlag, secondFlag, text, thirdFlag, floatValue, number, fourthFlag, fifthFlag, sixthFlag);
            }
            // Two strings at ids 1 and 2. Either is null if its id is absent.
            case 14: {
                int end = ParcelReader.validateHeader(parcel);
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            secondText = ParcelReader.readString(parcel, header);
                        }
                    } else {
                        firstText = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // First string from id 1, second from id 2, passed in that order.
                return new pairs.StringPairParcel(firstText, secondText);
            }
            // Text at id 1 and an int at id 2, the same layout as kind 12, built into a
            // NamedIntParcel.
            case 15: {
                int end = ParcelReader.validateHeader(parcel);
                String text = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            number = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        text = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new pairs.NamedIntParcel(text, number);
            }
            // Twelve fields at ids 1 to 12, handed to the constructor in id order. Id 10 is the
            // only list, and it is read inline here instead of through a ParcelReader helper.
            case 16: {
                int end = ParcelReader.validateHeader(parcel);
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                Uri uri = null;
                String fifthText = null;
                String sixthText = null;
                long longValue = 0;
                String seventhText = null;
                ArrayList scopes = null;
                String eighthText = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            firstText = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            secondText = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            thirdText = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            fourthText = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            // Id 6 is a platform Uri read through Uri.CREATOR, null when absent.
                            uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            fifthText = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            longValue = ParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            sixthText = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            // readSize gives the field's byte length, and start marks where its
                            // payload begins. A zero length leaves scopes null. Otherwise
                            // createTypedArrayList builds the Scope list, and the position is set
                            // to start plus size, so the loop resumes at the next header whatever
                            // the list read consumed. For example, size 40 read from start 200
                            // moves the position to 240.
                            int size = ParcelReader.readSize(parcel, header);
                            int start = parcel.dataPosition();
                            if (size == 0) {
                                scopes = null;
                            } else {
                                scopes = parcel.createTypedArrayList(creator);
                                parcel.setDataPosition(size + start);
                            }
                            break;
                        case 11:
                            seventhText = ParcelReader.readString(parcel, header);
                            break;
                        case 12:
                            eighthText = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order; the long from id 8 sits between the texts from ids 7
                // and 9, and the scope list from 10 precedes the last two texts.
                return new GoogleSignInAccount(number, firstText, secondText, thirdText, fourthText, uri, fifthText, longValue, sixthText, scopes, seventhText, eighthText);
            }
            // An int at id 1 and the scope text at id 2.
            case 17: {
                int end = ParcelReader.validateHeader(parcel);
                int number = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            text = ParcelReader.readString(parcel, header);
                        }
                    } else {
                        number = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Scope's public constructor; the version read from id 1 is always 1.
                return new Scope(text);
            }
            // Five fields: a code at id 1, a message at 2, a PendingIntent at 3, a ResultParcel at
            // 4 and another int at id 1000.
            case 18: {
                int end = ParcelReader.validateHeader(parcel);
                String text = null;
                PendingIntent pendingIntent = null;
                results.ResultParcel result = null;
                int extraCode = 0;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    // Id 1000 fits in the 16 bits the char cast keeps, so it
                                    // dispatches through the same comparison chain as the small
                                    // ids.
                                    if (field != 1000) {
                                        ParcelReader.skipField(parcel, header);
                                    } else {
                                        extraCode = ParcelReader.readInt(parcel, header);
                                    }
                                } else {
                                    // Id 4 is read with the CREATOR of the ResultParcel type that
                                    // kind 27 builds.
                                    result = (results.ResultParcel) ParcelReader.readParcelable(parcel, header, results.ResultParcel.CREATOR);
                                }
                            } else {
                                pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            text = ParcelReader.readString(parcel, header);
                        }
                    } else {
                        code = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Status's full constructor (the id 1000 version first, then ids 1 to 4) is internal to
                // Play Services; its public one keeps the code, message and resolution.
                return new Status(code, text, pendingIntent);
            }
            // An int at id 1 and a list of CallRecordParcel at id 2, the type kind 20 builds.
            case 19: {
                int end = ParcelReader.validateHeader(parcel);
                int number = 0;
                ArrayList records = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            // The same inline list read as kind 16: a zero size leaves records
                            // null. Otherwise the list is built element by element with
                            // CallRecordParcel.CREATOR, and the position jumps to start plus size,
                            // the end of this field.
                            int size = ParcelReader.readSize(parcel, header);
                            int start = parcel.dataPosition();
                            if (size == 0) {
                                records = null;
                            } else {
                                records = parcel.createTypedArrayList(requests.CallRecordParcel.CREATOR);
                                parcel.setDataPosition(size + start);
                            }
                        }
                    } else {
                        number = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new requests.CallRecordListParcel(number, records);
            }
            // Nine fields at ids 1 to 9: four ints, two longs, two strings and a fifth int.
            case 20: {
                int end = ParcelReader.validateHeader(parcel);
                long firstLong = 0;
                long secondLong = 0;
                // fifthInt starts at -1, not 0, so a record whose data has no id 9 is built with
                // -1 in that slot while the other ints default to 0.
                int fifthInt = -1;
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                int fourthInt = 0;
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            secondInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            thirdInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            firstLong = ParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            secondLong = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            firstText = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            secondText = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            fourthInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            fifthInt = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 9: the three ints, the two longs, the two
                // strings, then the ints from 8 and 9.
                return new requests.CallRecordParcel(firstInt, secondInt, thirdInt, firstLong, secondLong, firstText, secondText, fourthInt, fifthInt);
            }
            // An int at 1, a platform Account at 2, an int at 3 and, at 4, a GoogleSignInAccount,
            // the type kind 16 builds.
            case 21: {
                int end = ParcelReader.validateHeader(parcel);
                Account account = null;
                GoogleSignInAccount signInAccount = null;
                int secondInt = 0;
                int firstInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelReader.skipField(parcel, header);
                                } else {
                                    // Id 4 is read through GoogleSignInAccount.CREATOR and stays
                                    // null when absent.
                                    signInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                secondInt = ParcelReader.readInt(parcel, header);
                            }
                        } else {
                            account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                        }
                    } else {
                        firstInt = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 4, even though the locals are declared in a
                // different order.
                return new requests.AccountRequestParcel(firstInt, account, secondInt, signInAccount);
            }
            // An int at 1, a binder at 2, a ResultParcel at 3, and flags at 4 and 5.
            case 22: {
                int end = ParcelReader.validateHeader(parcel);
                IBinder binder = null;
                results.ResultParcel result = null;
                int number = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        ParcelReader.skipField(parcel, header);
                                    } else {
                                        secondFlag = ParcelReader.readBoolean(parcel, header);
                                    }
                                } else {
                                    firstFlag = ParcelReader.readBoolean(parcel, header);
                                }
                            } else {
                                result = (results.ResultParcel) ParcelReader.readParcelable(parcel, header, results.ResultParcel.CREATOR);
                            }
                        } else {
                            binder = ParcelReader.readBinder(parcel, header);
                        }
                    } else {
                        number = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 5; a missing ResultParcel or binder is passed as
                // null.
                return new requests.AccountResponseParcel(number, binder, result, firstFlag, secondFlag);
            }
            // An int at 1, flags at 2 and 3, and ints at 4 and 5. This type is also what kind 25
            // nests at its id 1.
            case 23: {
                int end = ParcelReader.validateHeader(parcel);
                int firstInt = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int secondInt = 0;
                int thirdInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        ParcelReader.skipField(parcel, header);
                                    } else {
                                        thirdInt = ParcelReader.readInt(parcel, header);
                                    }
                                } else {
                                    secondInt = ParcelReader.readInt(parcel, header);
                                }
                            } else {
                                secondFlag = ParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        firstInt = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 5; absent ints are 0 and absent flags false.
                return new requests.RequestConfigParcel(firstInt, firstFlag, secondFlag, secondInt, thirdInt);
            }
            // A bundle at 1, a VersionedEntryParcel array at 2 (kind 28's type), an int at 3, and
            // an ExtendedConfigParcel at 4 (kind 25's type).
            case 24: {
                int end = ParcelReader.validateHeader(parcel);
                Bundle bundle = null;
                results.VersionedEntryParcel[] entries = null;
                requests.ExtendedConfigParcel config = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelReader.skipField(parcel, header);
                                } else {
                                    config = (requests.ExtendedConfigParcel) ParcelReader.readParcelable(parcel, header, requests.ExtendedConfigParcel.CREATOR);
                                }
                            } else {
                                number = ParcelReader.readInt(parcel, header);
                            }
                        } else {
                            // Each array element is built with VersionedEntryParcel.CREATOR; the
                            // array stays null when id 2 is absent.
                            entries = (results.VersionedEntryParcel[]) ParcelReader.readTypedArray(parcel, header, results.VersionedEntryParcel.CREATOR);
                        }
                    } else {
                        bundle = ParcelReader.readBundle(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new requests.ServiceInfoParcel(bundle, entries, number, config);
            }
            // A nested RequestConfigParcel at 1, flags at 2 and 3, an int at 5, and two int arrays
            // at ids 4 and 6, read inline like the lists in kinds 16 and 19.
            case 25: {
                int end = ParcelReader.validateHeader(parcel);
                requests.RequestConfigParcel config = null;
                int[] firstArray = null;
                int[] secondArray = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            config = (requests.RequestConfigParcel) ParcelReader.readParcelable(parcel, header, requests.RequestConfigParcel.CREATOR);
                            break;
                        case 2:
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4: {
                            // A zero byte length leaves firstArray null, so an absent field and a
                            // zero-length field reach the constructor the same way. Otherwise
                            // createIntArray reads the values, and the position is reset to start
                            // plus size, the end of this field.
                            int size = ParcelReader.readSize(parcel, header);
                            int start = parcel.dataPosition();
                            if (size == 0) {
                                firstArray = null;
                            } else {
                                firstArray = parcel.createIntArray();
                                parcel.setDataPosition(size + start);
                            }
                            break;
                        }
                        case 5:
                            number = ParcelReader.readInt(parcel, header);
                            break;
                        case 6: {
                            // Id 6 fills secondArray with the same zero-length and repositioning
                            // rules as id 4.
                            int size = ParcelReader.readSize(parcel, header);
                            int start = parcel.dataPosition();
                            if (size == 0) {
                                secondArray = null;
                            } else {
                                secondArray = parcel.createIntArray();
                                parcel.setDataPosition(size + start);
                            }
                            break;
                        }
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the nested config, the two flags, the first array, the int
                // and the second array, which is id order 1 to 6.
                return new requests.ExtendedConfigParcel(config, firstFlag, secondFlag, firstArray, number, secondArray);
            }
            // Reads what writeToParcel above writes, with the same ids 1 to 8 and 10 to 15; an id
            // 9 field would be skipped. Unlike the other branches, several locals start non-null
            // here.
            case 26: {
                int end = ParcelReader.validateHeader(parcel);
                // bundle starts as a fresh empty Bundle, so a request without id 7 still gets one.
                // When id 7 is present, its read replaces this Bundle.
                Bundle bundle = new Bundle();
                Account account = null;
                // scopes and both entry arrays start from the request type's shared default
                // arrays. otherEntries is assigned the same array reference as entries, so when
                // ids 10 and 11 are both absent the constructor receives one array in both slots.
                Scope[] scopes = requests.ServiceRequestParcel.DEFAULT_SCOPES;
                results.VersionedEntryParcel[] entries = requests.ServiceRequestParcel.DEFAULT_ENTRIES;
                results.VersionedEntryParcel[] otherEntries = entries;
                String firstText = null;
                String secondText = null;
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                int fourthInt = 0;
                IBinder binder = null;
                boolean secondFlag = false;
                boolean firstFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            secondInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            thirdInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            firstText = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            binder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 6:
                            // A present id 6 replaces the default scopes with the array read here,
                            // built element by element with Scope.CREATOR.
                            scopes = (Scope[]) ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = ParcelReader.readBundle(parcel, header);
                            break;
                        case 8:
                            account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 10:
                            entries = (results.VersionedEntryParcel[]) ParcelReader.readTypedArray(parcel, header, results.VersionedEntryParcel.CREATOR);
                            break;
                        case 11:
                            otherEntries = (results.VersionedEntryParcel[]) ParcelReader.readTypedArray(parcel, header, results.VersionedEntryParcel.CREATOR);
                            break;
                        case 12:
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            fourthInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            secondText = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 15 without 9; the flag from 12 comes before the
                // int from 13 and the flag from 14, matching the writer's sequence.
                return new requests.ServiceRequestParcel(firstInt, secondInt, thirdInt, firstText, binder, scopes, bundle, account, entries, otherEntries, firstFlag, fourthInt, secondFlag, secondText);
            }
            // Ints at ids 1 and 2, a PendingIntent at 3, and text at 4.
            case 27: {
                int end = ParcelReader.validateHeader(parcel);
                String text = null;
                PendingIntent pendingIntent = null;
                int firstInt = 0;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelReader.skipField(parcel, header);
                                } else {
                                    text = ParcelReader.readString(parcel, header);
                                }
                            } else {
                                pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            secondInt = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        firstInt = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Argument order matches ids 1 to 4: the two ints, the PendingIntent, then the
                // text.
                return new results.ResultParcel(firstInt, secondInt, pendingIntent, text);
            }
            // Text at 1, an int at 2 and a long at 3.
            case 28: {
                int end = ParcelReader.validateHeader(parcel);
                String text = null;
                int number = 0;
                // The long starts at -1, so an entry whose data lacks id 3 carries -1 rather than
                // 0, while the int defaults to 0 and the text to null.
                long longValue = -1L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelReader.skipField(parcel, header);
                            } else {
                                longValue = ParcelReader.readLong(parcel, header);
                            }
                        } else {
                            number = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        text = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the int, then the long, then the text, which is ids 2, 3,
                // 1 rather than id order.
                return new results.VersionedEntryParcel(number, longValue, text);
            }
            // Reached for any kind outside 0 to 28, matching newArray's default. Text at 1, flags
            // at 2, 3 and 5, and a binder at 4.
            default: {
                int end = ParcelReader.validateHeader(parcel);
                String text = null;
                IBinder binder = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        ParcelReader.skipField(parcel, header);
                                    } else {
                                        thirdFlag = ParcelReader.readBoolean(parcel, header);
                                    }
                                } else {
                                    binder = ParcelReader.readBinder(parcel, header);
                                }
                            } else {
                                secondFlag = ParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        text = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The binder from id 4 sits between the flag from 3 and the flag from 5, so the
                // arguments follow id order 1 to 5.
                return new results.BinderFlagsParcel(text, firstFlag, secondFlag, binder, thirdFlag);
            }
        }
    }
}
