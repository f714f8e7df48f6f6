package sybase.scf.go;

/** 
		* Every new GUI Object must extend the subclass GOBase
		* This class handles the communication between the data object and the GUI component
		*/
		public abstract  class GOBase implements IDataExchange {	
			
			/* this pointer contains new GUI object, in this case it could be JTextField, JCheckbox, etc*/
			protected Object component;      

			/**
			* The constructor takes AWT or Swing component.
			*/
			GOBase( Object c )      {         component = c;      }

			/** Putting the value from the data object into the GUI object, using right set method */
			public abstract void set( Object value );

			/** Getting the value from the GUI object into the data object, using right get method .*/
			public abstract Object get();
			
		}
