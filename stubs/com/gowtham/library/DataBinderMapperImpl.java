// Stand-in for com.gowtham.library.DataBinderMapperImpl (the generated data-binding mapper of the
// android-video-trimmer library, not served here): the library binds no layouts this app inflates.
package com.gowtham.library;

import databinding.BinderMapper;

public class DataBinderMapperImpl extends BinderMapper {
}
