package app.api;

import message.Message2;
import message.MessageBuilderFactory;

public final class MessageFactory6 implements MessageBuilderFactory {

	/**
	 * index picks which message type build creates and is fixed when the factory is made.
	 */
	public final int index;
	@Override
	public Message2 build() {
		// Indexes 0 to 28 map one to one; any other value, negative included, falls to the default
		// and builds MessageType29.
		switch (this.index) {
			case 0:
				return new MessageType0();
			case 1:
				return new MessageType1();
			case 2:
				return new MessageType2();
			case 3:
				return new MessageType3();
			case 4:
				return new MessageType4();
			case 5:
				return new MessageType5();
			case 6:
				return new MessageType6();
			case 7:
				return new MessageType7();
			case 8:
				return new MessageType8();
			case 9:
				return new Document();
			case 10:
				return new BaseProperties();
			case 11:
				return new MessageType11();
			case 12:
				return new MessageType12();
			case 13:
				return new MessageType13();
			case 14:
				return new MessageType14();
			case 15:
				return new MessageType15();
			case 16:
				return new MessageType16();
			case 17:
				return new MessageType17();
			case 18:
				return new MessageType18();
			case 19:
				return new MessageType19();
			case 20:
				return new MessageType20();
			case 21:
				return new MessageType21();
			case 22:
				return new MessageType22();
			case 23:
				return new MessageType23();
			case 24:
				return new MessageType24();
			case 25:
				return new MessageType25();
			case 26:
				return new MessageType26();
			case 27:
				return new MessageType27();
			case 28:
				return new MessageType28();
			default:
				return new MessageType29();
		}
	}

	public MessageFactory6(int index) {
		this.index = index;
	}

}
