/*
 * Holds one protobuf message with an optional int field 1 (default 6), a repeated field 2 of
 * EnterCodeFPViewModelKey messages and a repeated int field 31, plus extensions and unknown
 * fields. Bytes come in through the static parser, which runs the private parsing constructor tag
 * by tag and freezes the lists it filled. Bytes go out through g, which first calls b to cache the
 * size. TypeTableBuilder collects values through setFirstNullable, mergeFrom and N, and
 * buildPartial hands its lists to a new message. Builder and message share lists, and builder bits
 * 2 and 4 decide when a list must be copied before an append.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class TypeTable extends kotlin.reflect.jvm.internal.impl.protobuf.h_2.d_2
    implements kotlin.reflect.jvm.internal.impl.protobuf.o_2 {

  /**
   * Bit 1 records that firstNullable was read or set; b and g test only this bit, so firstNullable
   * is not written unless the bit is set.
   */
  private int bitField0;
  private int firstNullable;
  private List typeList;
  private List integerList;
  /**
   * Cache for e(): -1 means not yet computed, 0 means false and 1 means true; a computed result is
   * stored and returned on later calls.
   */
  private byte memoizedIsInitialized;
  /**
   * Cached byte count from b(); -1 means not yet computed.
   */
  private int memoizedSerializedSize;
  private final kotlin.reflect.jvm.internal.impl.protobuf.d_2 unknownFields;
  private static final TypeTable defaultInstance;
  public static kotlin.reflect.jvm.internal.impl.protobuf.p_2 parser;

  private TypeTable(kotlin.reflect.jvm.internal.impl.protobuf.e_2 input,
      kotlin.reflect.jvm.internal.impl.protobuf.f_2 extensionRegistry) throws InvalidProtocolBufferException {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    this.initFields();
    kotlin.reflect.jvm.internal.impl.protobuf.d_2.b_2 unknownFieldsStart = kotlin.reflect.jvm.internal.impl.protobuf.d_2.y();
    CodedOutputStream nestedStart1 = CodedOutputStream.I(unknownFieldsStart, 1);
    // These local flags, not bitField0, track the lists this parse allocated: bit 2 for typeList
    // and bit 4 for integerList. The finally block then wraps only those lists and leaves the
    // shared empty list as it is.
    int mutableDefault = 0;

    try {
      boolean done = false;

      while(true) {
        while(true) {
          if (done) {
            return;
          } else {
            int tag = input.J();
            switch(tag) {
            // In protobuf wire format a tag is the field number times 8 plus the wire type, so 8
            // is field 1 as a varint and 18 is field 2 length-delimited. Tag 0 stops the loop.
            case 0:
              done = true;
              continue ;
            case 8:
              this.bitField0 |= 1;
              this.firstNullable = input.r();
              continue ;
            case 18:
              // The list is allocated on the first element only, and later elements append to that
              // same list.
              if ((mutableDefault & 2) != 2) {
                this.typeList = new ArrayList();
                mutableDefault |= 2;
              }

              this.typeList.add(input.t(EnterCodeFPViewModelKey.parser, extensionRegistry));
              continue ;
            // 248 is 31*8+0, so field 31 as one varint. 250 (31*8+2) below carries the same field
            // packed, and both forms append to integerList, so a mix of the two yields one list in
            // arrival order.
            case 248:
              if ((mutableDefault & 4) != 4) {
                this.integerList = new ArrayList();
                mutableDefault |= 4;
              }

              this.integerList.add(input.r());
              continue ;
            case 250:
              // Field 31 in packed form.
              int length = input.i(input.z());
              // Allocation waits until bytes remain, so an empty packed run leaves integerList as
              // the shared empty list.
              if ((mutableDefault & 4) != 4 && input.e() > 0) {
                this.integerList = new ArrayList();
                mutableDefault |= 4;
              }

              while(input.e() > 0) {
                this.integerList.add(input.r());
              }

              input.h(length);
              continue ;
            default:
              // Any other tag goes to this.o together with the unknown-field stream, and a false
              // result ends parsing just as tag 0 does.
              if (!this.o(input, nestedStart1, extensionRegistry, tag)) {
                done = true;
              }
            }
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.i(this);
    } catch (IOException e) {
      // The IOException is wrapped in an InvalidProtocolBufferException so that it fits the
      // declared throws clause, and then it gets the same i(this) step as the path above.
      throw (new InvalidProtocolBufferException(e.getMessage())).i(this);
    } finally {
      // Runs on success and on failure alike, so even a partly parsed message ends with
      // unmodifiable lists.
      if ((mutableDefault & 2) == 2) {
        this.typeList = Collections.unmodifiableList(this.typeList);
      }

      if ((mutableDefault & 4) == 4) {
        this.integerList = Collections.unmodifiableList(this.integerList);
      }

      try {
         nestedStart1.H();
      } catch (IOException e) {
      } finally {
        // Assigning the final unknownFields in this inner finally sets it on every path, even when
        // H() throws and its IOException is dropped.
        this.unknownFields = unknownFieldsStart.f();
      }

     this.l();
    }

  }

  /**
   * Used by buildPartial, which copies the builder's fields into the result after this returns.
   */
  private TypeTable(kotlin.reflect.jvm.internal.impl.protobuf.h_2.c_2 nestedStart1) {
    super(nestedStart1);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = nestedStart1.i();
  }

  /**
   * Used only for defaultInstance; it skips initFields, which the static block then calls.
   */
  private TypeTable(boolean noInit) {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = kotlin.reflect.jvm.internal.impl.protobuf.d_2.a;
  }

  public static TypeTable getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public TypeTable d() {
    return defaultInstance;
  }

  @Override
  public final boolean e() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1){
      return true;
    }else if(isInitialized == 0){
      return false;
    }
    // Each nested type element must pass its own e(); the first failure caches 0 and returns at
    // once.
    for(int i = 0; i < this.getTypeCount(); ++i) {
      if(!this.getType(i).e()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }

    if (!this.r()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void g(CodedOutputStream output) {
    // b() runs first, so memoizedSerializedSize is filled before any bytes go out. Fields are then
    // written in field number order 1, 2, 31, ahead of the extensions and the unknown fields.
    this.b();
    kotlin.reflect.jvm.internal.impl.protobuf.h_2.d_2.a_2 extensionWriter = this.x();
    if ((this.bitField0 & 1) == 1) {
      output.Z(1, this.firstNullable);
    }
    for(int i = 0; i < this.typeList.size(); ++i){
      output.c0(2, (kotlin.reflect.jvm.internal.impl.protobuf.n_2)this.typeList.get(i));
    }
    for(int i = 0; i < this.integerList.size(); ++i){
      output.Z(31, (Integer)this.integerList.get(i));
    }

    extensionWriter.a(19000, output);
    output.h0(this.unknownFields);
  }

  @Override
  public int b() {
    int serializedSize = this.memoizedSerializedSize;
    if (serializedSize != -1) {
      return serializedSize;
    }

    int dataSize = 0;
    if ((this.bitField0 & 1) == 1) {
      dataSize = CodedOutputStream.o(1, this.firstNullable);
    }

    for(int i = 0; i < this.typeList.size(); ++i) {
      dataSize += CodedOutputStream.r(2, (kotlin.reflect.jvm.internal.impl.protobuf.n_2)this.typeList.get(i));
    }

    // integerListSize counts only value bytes, and tag bytes are added once below. For 3 entries
    // that is 2*3 = 6 bytes, because tag 248 exceeds 127 and so takes two varint bytes.
    int integerListSize = 0;

    for(int i = 0; i < this.integerList.size(); ++i) {
      integerListSize += CodedOutputStream.p((Integer)this.integerList.get(i));
    }

    // Each entry of field 31 carries a two-byte tag.
    serializedSize = dataSize + integerListSize + 2 * this.getIntegerList().size() + this.s() + this.unknownFields.size();
    // Only the constructors set this back to -1, so the fields must not change after the first b()
    // call.
    this.memoizedSerializedSize = serializedSize;
    return serializedSize;

  }

  public int getFirstNullable() {
    return this.firstNullable;
  }

  public EnterCodeFPViewModelKey getType(int index) {
    return (EnterCodeFPViewModelKey)this.typeList.get(index);
  }

  public int getTypeCount() {
    return this.typeList.size();
  }

  public List getTypeList() {
    return this.typeList;
  }

  public List getIntegerList() {
    return this.integerList;
  }

  public boolean hasFirstNullable() {
    return (this.bitField0 & 1) == 1;
  }

  private void initFields() {
    // buildPartial copies the builder's firstNullable whether or not it was set, so this 6 and the
    // builder's 6 must match for an unset field to read the same either way.
    this.firstNullable = 6;
    this.typeList = Collections.EMPTY_LIST;
    this.integerList = Collections.EMPTY_LIST;
  }

  @Override
  public TypeTableBuilder a() {
    return newBuilderFrom(this);
  }

  @Override
  public TypeTableBuilder c() {
    return newBuilder();
  }

  public static TypeTableBuilder newBuilderFrom(TypeTable prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public static TypeTableBuilder newBuilder() {
    return TypeTableBuilder.create();
  }

  static {
    // The parser's b() runs the parsing constructor, and the builder's N() also parses through
    // this object.
    parser = new kotlin.reflect.jvm.internal.impl.protobuf.b_2() {
      @Override
      public TypeTable b(kotlin.reflect.jvm.internal.impl.protobuf.e_2 input,
          kotlin.reflect.jvm.internal.impl.protobuf.f_2 extensionRegistry) throws InvalidProtocolBufferException {
        return new TypeTable(input, extensionRegistry);
      }
    };
    defaultInstance = new TypeTable(true);
    // Needed because the noInit constructor leaves typeList and integerList null.
    defaultInstance.initFields();
  }

  public static final class TypeTableBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.h_2.c_2
      implements kotlin.reflect.jvm.internal.impl.protobuf.o_2 {

    /**
     * Bit 1 mirrors the message's presence bit. Bits 2 and 4 mean typeList and integerList are
     * this builder's own ArrayList copies; without them the list may be shared with a message and
     * is copied before an append.
     */
    private int bitField0;
    private int firstNullable = 6;
    private List typeList = Collections.EMPTY_LIST;
    private List integerList = Collections.EMPTY_LIST;

    private TypeTableBuilder() {
      this.maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
    }

    private static TypeTableBuilder create() {
      return new TypeTableBuilder();
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.protobuf.h_2.b_2 j(kotlin.reflect.jvm.internal.impl.protobuf.h_2 message) {
      return this.mergeFrom((TypeTable)message);
    }

    @Override
    public TypeTableBuilder N(kotlin.reflect.jvm.internal.impl.protobuf.e_2 input,
        kotlin.reflect.jvm.internal.impl.protobuf.f_2 extensionRegistry) throws InvalidProtocolBufferException {
      TypeTable parsedMessage = null;

      try {
        // If parsing fails, whatever e.a() returns is merged in the finally block when it is
        // non-null, and then the exception is rethrown.
        parsedMessage = (TypeTable)TypeTable.parser.b(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (TypeTable)e.a();
        throw e;
      } finally {
        if (parsedMessage != null) {
          this.mergeFrom(parsedMessage);
        }

      }

      return this;
    }

    public TypeTableBuilder mergeFrom(TypeTable other) {
      // Merging the default instance does nothing, and the check is by identity.
      if (other == TypeTable.getDefaultInstance()) {
        return this;
      } else {
        if (other.hasFirstNullable()) {
          this.setFirstNullable(other.getFirstNullable());
        }

        // An empty builder list just takes other's list and clears bit 2, so a later append copies
        // it first. Otherwise a private copy is ensured and other's elements are appended.
        if (!other.typeList.isEmpty()) {
          if (this.typeList.isEmpty()) {
            this.typeList = other.typeList;
            this.bitField0 &= -3;
          } else {
            this.ensureTypeListIsMutable();
            this.typeList.addAll(other.typeList);
          }
        }

        if (!other.integerList.isEmpty()) {
          if (this.integerList.isEmpty()) {
            this.integerList = other.integerList;
            this.bitField0 &= -5;
          } else {
            this.ensureIntegerListIsMutable();
            this.integerList.addAll(other.integerList);
          }
        }

        this.q(other);
        this.k(this.i().e(other.unknownFields));
        return this;
      }
    }

    private void ensureTypeListIsMutable() {
      if ((this.bitField0 & 2) != 2) {
        this.typeList = new ArrayList(this.typeList);
        this.bitField0 |= 2;
      }

    }

    private void ensureIntegerListIsMutable() {
      if ((this.bitField0 & 4) != 4) {
        this.integerList = new ArrayList(this.integerList);
        this.bitField0 |= 4;
      }

    }

    public TypeTableBuilder setFirstNullable(int value) {
      this.bitField0 |= 1;
      this.firstNullable = value;
      return this;
    }

    @Override
    public TypeTable build() {
      // Differs from buildPartial only in rejecting a result whose e() is false.
      TypeTable result = this.buildPartial();
      if (!result.e()) {
        throw kotlin.reflect.jvm.internal.impl.protobuf.a_2.a_3.h(result);
      } else {
        return result;
      }
    }

    public TypeTable buildPartial() {
      TypeTable result = new TypeTable(this);
      int from_bitField0 = this.bitField0;
      // Only presence bit 1 passes into the message; bits 2 and 4 belong to the builder.
      int to_bitField0 = 0;
      if ((from_bitField0 & 1) == 1) {
        to_bitField0 |= 1;
      }

      result.firstNullable = this.firstNullable;
      // The list handed over is frozen and its owned bit cleared, so later builder edits copy it
      // first and cannot reach the built message.
      if ((this.bitField0 & 2) == 2) {
        this.typeList = Collections.unmodifiableList(this.typeList);
        this.bitField0 &= -3;
      }

      result.typeList = this.typeList;
      if ((this.bitField0 & 4) == 4) {
        this.integerList = Collections.unmodifiableList(this.integerList);
        this.bitField0 &= -5;
      }

      result.integerList = this.integerList;
      result.bitField0 = to_bitField0;
      return result;
    }

    @Override
    public TypeTableBuilder clone() {
      // buildPartial freezes this builder's lists, so both the clone and this builder copy a list
      // before their next append.
      return create().mergeFrom(this.buildPartial());
    }
  }
}
